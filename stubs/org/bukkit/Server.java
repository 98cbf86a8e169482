// Stand-in of a Minecraft server with a console, not a real server: it loads the plugin through plugin.yml and plays players' actions read from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	static final String USAGE = "Lines:\n"
			+ "  join NAME [op] [PERMISSION...]   a player joins, as an op or with those permissions (e.g. lg.setSign)\n"
			+ "  money NAME [AMOUNT]              sets NAME's balance; prints the balance\n"
			+ "  sign NAME X Y Z L1|L2|L3|L4      NAME places a sign at X Y Z and writes its lines\n"
			+ "  look X Y Z                       prints the lines of the sign at X Y Z\n"
			+ "  right NAME X Y Z                 NAME right-clicks the block at X Y Z\n"
			+ "  break NAME X Y Z                 NAME breaks the block\n"
			+ "  click NAME SLOT [shift]          NAME clicks SLOT of what it has open\n"
			+ "  close NAME                       NAME closes what it has open\n"
			+ "  show NAME                        prints what NAME has open";

	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();
	private final Economy economy;
	public final Map<String, Player> players = new HashMap<String, Player>();

	// registers the economy, where there is one, as Vault does, then enables the plugin that plugin.yml names
	public Server(Economy economy) throws Exception {
		// Each new Server overwrites the static server, unlike Bukkit, whose setServer throws once
		// one is set.
		Bukkit.server = this;
		this.economy = economy;
		if (economy != null) {
			servicesManager.register(Economy.class, economy);
		}
		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8");
		yml.findWithinHorizon("(?m)^main: *(\\S+)", 0);
		((JavaPlugin) Class.forName(yml.match().group(1)).newInstance()).onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	// plays one line of the console, then lets one tick pass
	public void line(String line) {
		if (line.trim().isEmpty() || line.startsWith("#")) {
			return;
		}
		System.out.println("> " + line);
		String[] a = line.trim().split(" +");
		try {
			Player p = players.get(a[1]);
			switch (a[0]) {
			case "join":
				List<String> permissions = Arrays.asList(a).subList(2, a.length);
				players.put(a[1], new Player(a[1], permissions.contains("op"), permissions, world));
				break;
			case "money":
				if (a.length > 2) {
					economy.balances.put(a[1], Double.valueOf(a[2]));
				}
				System.out.println(a[1] + " has " + economy.balances.get(a[1]));
				break;
			case "sign":
				SignChangeEvent sign = new SignChangeEvent(p, Arrays.copyOf((line.trim().split(" +", 6)[5] + "|||").split("\\|", -1), 4));
				pluginManager.callEvent(sign);
				Block placed = block(a, 2);
				placed.lines = sign.lines;
				look(placed);
				break;
			case "look":
				look(block(a, 1));
				break;
			case "right":
				pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block(a, 2)));
				break;
			case "break":
				BlockBreakEvent broken = new BlockBreakEvent(p, block(a, 2));
				pluginManager.callEvent(broken);
				if (!broken.cancelled) {
					broken.getBlock().lines = null;
				}
				System.out.println(broken.cancelled ? "the block stays" : "the block is broken");
				break;
			case "click":
				InventoryClickEvent click = new InventoryClickEvent(p, Integer.parseInt(a[2]), line.endsWith(" shift") ? ClickType.SHIFT_LEFT : ClickType.LEFT);
				pluginManager.callEvent(click);
				if (click.cancelled) {
					System.out.println("the click is cancelled");
				}
				break;
			case "close":
				p.closeInventory();
				break;
			case "show":
				System.out.println(p.open == null ? "nothing open" : p.open);
				break;
			default:
				throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			System.out.println(USAGE);
		}
		// Time passes only here, one tick per console line, unlike a real server, which ticks by
		// itself about twenty times a second.
		scheduler.tick();
	}

	private Block block(String[] a, int from) {
		return world.getBlockAt(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private void look(Block block) {
		if (block.lines == null) {
			System.out.println("no sign");
		} else {
			Sign s = (Sign) block.getState();
			System.out.println(s.getLine(0) + " | " + s.getLine(1) + " | " + s.getLine(2) + " | " + s.getLine(3));
		}
	}

	// the console: registers the stand-in economy, loads the plugin, then plays standard input line by line
	public static void main(String[] args) throws Exception {
		Server server = new Server(new Economy());
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			server.line(in.nextLine());
		}
	}
}
