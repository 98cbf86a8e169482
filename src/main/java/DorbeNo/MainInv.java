/*
 * Runs a paid lucky-grid game from signs, with money moved through a Vault economy. The player
 * named on a sign's fourth line gets a nine-slot menu to set the price and the maximum win, and
 * these are written back to the sign when the menu closes. Other players get a start menu that
 * charges the price, pays it to that creator and opens a 54-slot grid of covered blocks, while the
 * prizes sit in a second, hidden inventory of the same shape. Four maps keyed by player carry each
 * player's inventories between events, and they are filled by a right click on a sign, so every
 * later handler relies on that click. Menus are told apart by title, and price, max win, creator
 * name and sign location travel as text in item names and lore, which is parsed back with
 * Integer.valueOf and Double.valueOf.
 */
package DorbeNo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import main.main_2;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class MainInv implements Listener {
	
	private main_2 plugin;
	private Economy econ;

	public MainInv(main_2 plugin) 
	{
		this.plugin = plugin;
		// Copies whatever main_2.economy holds when this listener is built; a later change to that
		// static field is not seen here.
		this.econ = main_2.economy;
	}

	/**
	 * Per-player inventories: hasinv1 is the visible grid titled Game, hasinv2 the hidden prize
	 * layout titled GameEnd, hasgame the start menu and hasgameSet the owner's settings menu.
	 */
	public HashMap<Player, Inventory> hasinv1 = new HashMap<Player, Inventory>();
	public HashMap<Player, Inventory> hasinv2 = new HashMap<Player, Inventory>();
	public HashMap<Player, Inventory> hasgame = new HashMap<Player, Inventory>();
	public HashMap<Player, Inventory> hasgameSet = new HashMap<Player, Inventory>();

	//Set Sign
	@EventHandler
	public void ChangSign(SignChangeEvent e) {
		Player p = e.getPlayer();
		// Colour codes are stripped first, so a header typed with colours still matches either
		// tag, ignoring case.
		String header = ChatColor.stripColor(e.getLine(0));
		if (header != null && (header.equalsIgnoreCase("[LuckyGame]") || header.equalsIgnoreCase("[LG]"))) {
			//Check Permissions and Lines
			if ((p.hasPermission("lg.setSign") || p.isOp()) && e.getLine(1) != null && e.getLine(2) != null) {

					//Set Line
					e.setLine(0, "§0[§6LuckyGame§0]");
					e.setLine(2, ("§c" + e.getLine(2)));
					e.setLine(3, p.getName());
			} else {
				// Without the permission or the lines, the header is written back uncoloured.
				e.setLine(0, header);
			}
		}
	}

	//Break Sign
	@EventHandler
	public void schildBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		//Check Block
		if (e.getBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getBlock().getState();

			//Check Line
			if (s.getLine(0).equalsIgnoreCase("[§6LuckyGame§0]")) {
				//Check Player
				if (s.getLine(3).equalsIgnoreCase(p.getName())) {
					p.sendMessage("Du hast dein LuckyGame abgebaut!");
				} else {
					p.sendMessage(plugin.prefix+"Das ist nicht dein Schild/LuckyGame!");
					// Cancelling the break keeps the sign in place for anyone who is not named on
					// it.
					e.setCancelled(true);
				}
			}
		}
	}

	//Interact Sign
	@EventHandler
	public void KlickItem(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		//Check Action
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			//Check Block
			if (e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) e.getClickedBlock().getState();
				//Check Line
				if (s.getLine(0).equalsIgnoreCase("[§6LuckyGame§0]")) {

					// Fresh inventories are made on every click and replace any the player held
					// before, so an unfinished grid is dropped; the titles are what the click,
					// drag and close handlers match on.
					Inventory invS = Bukkit.createInventory(null, 9*6, "§2Game");
					Inventory inv1S = Bukkit.createInventory(null, 9*6, "§2GameEnd");
					Inventory gameS = Bukkit.createInventory(null, 9, "§2GameInventory");
					Inventory gameSetS = Bukkit.createInventory(null, 9, "§2GamsSettings");

					hasinv1.put(p, invS);
					hasinv2.put(p, inv1S);
					hasgame.put(p, gameS);
					hasgameSet.put(p, gameSetS);

					//Check Player
					if (!s.getLine(3).equalsIgnoreCase(p.getName())) {

						//Check Permissions
						if (p.hasPermission("lg.useSign") || p.isOp()) {
							//Getvalue 
							String Maxwin = s.getLine(2);
							// Removes the colour prefix added when the sign was set, so for
							// example "§c50" becomes "50" before Integer.valueOf.
							String Maxwin1 = Maxwin.replace("§c", "");

							//Check Value
							if (s.getLine(1) != null && s.getLine(2) != null && s.getLine(3) != null) {
								//Open Menu
								GamsSettings(p, s.getLine(3), Double.valueOf(s.getLine(1)), Integer.valueOf(Maxwin1));
							}
						}
					} else {
						//Getvalue 
						String Maxwin = s.getLine(2);
						String Maxwin1 = Maxwin.replace("§c", "");
						String preis = s.getLine(1);
						// The settings menu works in whole numbers, so a price such as "2.5" is
						// cut to 2 here.
						int preis1 = Double.valueOf(preis).intValue();
						//Open Menu
						PlayersSettings(p, s.getLine(3), preis1, Integer.valueOf(Maxwin1), e.getClickedBlock().getLocation());
					}
				}
			}
		}
	}

	//Klick buttons
	@EventHandler
	public void playerinv(InventoryClickEvent e) {
		// The cast assumes the clicker is a player.
		Player p = (Player) e.getWhoClicked();
		// Any of these is null if the player has not right-clicked a game sign yet.
		Inventory inv = hasinv1.get(p);
		Inventory inv1 = hasinv2.get(p);
		Inventory game = hasgame.get(p);
		Inventory gameSet = hasgameSet.get(p);

		//Listen Inv Game
		if (e.getInventory().getName().equalsIgnoreCase("§2Game")) {
			//Cancelled
			e.setCancelled(true);
			if (e.getCurrentItem() != null) {
				//check field click while tries are left
				if (e.getRawSlot() < 9*6 && e.getCurrentItem().getType() == Material.COAL_BLOCK && inv.getItem(0).getAmount() > 1) {

					// The top-row panes start at amount 10 and act as the tries counter, and each
					// uncover lowers all nine. Because slot 0 must be above 1 first, a fresh grid
					// allows nine uncovers, going from 10 down to 1.
					for (int a = 0; a < 9; a++) {
						inv.getItem(a).setAmount(inv.getItem(a).getAmount()-1);
					}
					// For a click in the top inventory the slot index is the same position in the
					// hidden layout, so i addresses both grids.
					int i = e.getSlot();
					if (inv1.getItem(i) != null) {
						ItemStack gold = new ItemStack(Material.GOLD_BLOCK, 1);
						ItemMeta goldMeta = gold.getItemMeta();
						// The prize name, for example "§25", is copied so that the close handler
						// can parse the amount from the visible grid.
						goldMeta.setDisplayName(inv1.getItem(i).getItemMeta().getDisplayName());
						gold.setItemMeta(goldMeta);

						ItemStack voide = new ItemStack(Material.STRUCTURE_VOID, 1);
						ItemMeta voidmeta = voide.getItemMeta();
						voidmeta.setDisplayName("§2Gefunden!");
						voide.setItemMeta(voidmeta);

						// A hidden gold block shows as gold in the grid, and the hidden slot is
						// then marked as found; a hidden empty slot just clears the covered block.
						if (inv1.getItem(i).getType() == Material.GOLD_BLOCK) {
							inv.setItem(i, gold);
							inv1.setItem(i, voide);
						}
					} else {
						inv.setItem(i, null);
					}
				}
			}
		}
		//Listen Inv GameEND
		if (e.getInventory().getName().equalsIgnoreCase("§2GameEnd")) {
			// The final layout is only for viewing, so every click in it is cancelled.
			e.setCancelled(true);
		}
		//Listen Inv GameStart
		if (e.getInventory().getName().equalsIgnoreCase("§2GameInventory")) {
			e.setCancelled(true);
			if (e.getCurrentItem() != null) {
				//Check Btn
				if (e.getCurrentItem().hasItemMeta()) {
					//Check Btn
					if (e.getCurrentItem().getItemMeta().hasDisplayName()) {
						//Check Btn
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6GameStart")) {
							//get values
							String s = e.getCurrentItem().getItemMeta().getLore().get(0);
							String s1 = s.replace("§2Preis: ", "");
							Double preis = Double.valueOf(s1);

							// The creator's name comes from the skull's display name in slot 5,
							// less its "§2" prefix.
							String name = game.getItem(5).getItemMeta().getDisplayName();
							String p2 = name.replace("§2", "");

							String maxwin = game.getItem(6).getItemMeta().getDisplayName();
							String maxwin1 = maxwin.replace("§6", "");
							// Max win is parsed from the gold block's name in slot 6.
							Integer mw = Integer.valueOf(maxwin1);

							//Check Account
							if (econ.hasAccount(p2)) {
								//Check Money
								if (econ.has(p2, Double.valueOf(maxwin1))) {
									//Check Money
									if (econ.has(p, preis)) {
										// The price goes from player to creator before the grid is
										// built, so a game only starts after payment.
										econ.withdrawPlayer(p, preis);
										econ.depositPlayer(p2, preis);
										onGameList(p, inv.getItem(5), preis, mw);
									} else {
										p.sendMessage(plugin.prefix+"Du hast leider nicht genügent Geld! Du brauchst " + preis);
									}
								} else {
									p.sendMessage(plugin.prefix+"Der Ersteller der Games hat zu wenig Geld oder kein Geld!");
								}
							} else {
								p.sendMessage(plugin.prefix+"Der Ersteller der Games hat kein Geld!");
							}
						}
					}
				}
			}
		}
		//Listen Inv Gameconfig
		else if (e.getInventory().getName().equalsIgnoreCase("§2GamsSettings")) {
			e.setCancelled(true);
			//check empty
			if (e.getCurrentItem() != null) {
				//check meta
				if (e.getCurrentItem().hasItemMeta()) {
					//check displayname
					if (e.getCurrentItem().getItemMeta().hasDisplayName()) {

						//Getvalue
						String Win1 = gameSet.getItem(6).getItemMeta().getDisplayName();
						String Win2 = Win1.replace("§6", "");
						int win = Integer.valueOf(Win2);
						ItemStack winitem = gameSet.getItem(6);
						ItemMeta winitemmeta = winitem.getItemMeta();

						String Preis1 = gameSet.getItem(2).getItemMeta().getDisplayName();
						String Preis2 = Preis1.replace("§6", "");
						int preis = Integer.valueOf(Preis2);
						ItemStack preisitem = gameSet.getItem(2);
						ItemMeta preisitemmeta = preisitem.getItemMeta();

						//edit values
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6<-MAXwin")) {
							if (!e.getClick().isShiftClick()) {
								if (win > 1) {
									win = win-1;
									// Writing the new name back onto the slot's item is what
									// stores the value for the close handler.
									winitemmeta.setDisplayName("§6"+win);
									winitem.setItemMeta(winitemmeta);
								}
							} else {
								if (win > 10) {
									win = win-10;
									winitemmeta.setDisplayName("§6"+win);
									winitem.setItemMeta(winitemmeta);
								}
							}
						}
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6->MAXwin")) {
							if (!e.getClick().isShiftClick()) {
								if (win >= 1) {
									win = win+1;
									winitemmeta.setDisplayName("§6"+win);
									winitem.setItemMeta(winitemmeta);
								}
							} else {
								if (win >= 1) {
									win = win+10;
									winitemmeta.setDisplayName("§6"+win);
									winitem.setItemMeta(winitemmeta);
								}
							}
						}
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6<-Preis")) {
							if (!e.getClick().isShiftClick()) {
								if (preis > 1) {
									preis = preis-1;
									preisitemmeta.setDisplayName("§6"+preis);
									preisitem.setItemMeta(preisitemmeta);
								}
							} else {
								if (preis > 10) {
									preis = preis-10;
									preisitemmeta.setDisplayName("§6"+preis);
									preisitem.setItemMeta(preisitemmeta);
								}
							}
						}
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6->Preis")) {
							if (!e.getClick().isShiftClick()) {
								if (preis >= 1) {
									preis = preis+1;
									preisitemmeta.setDisplayName("§6"+preis);
									preisitem.setItemMeta(preisitemmeta);
								}
							} else {
								if (preis >= 1) {
									preis = preis+10;
									preisitemmeta.setDisplayName("§6"+preis);
									preisitem.setItemMeta(preisitemmeta);
								}
							}
						}
					}
				}
			}
		}
		// The references read at the start are stored again without change.
		hasinv1.put(p, inv);
		hasinv2.put(p, inv1);
		hasgame.put(p, game);
		hasgameSet.put(p, gameSet);
	}

	//Drag in Game
	@EventHandler
	public void playerdrag(InventoryDragEvent e) {
		// Drags fire their own event rather than a click event, so the grid cancels them as well.
		if (e.getInventory().getName().equalsIgnoreCase("§2Game")) {
			e.setCancelled(true);
		}
	}

	//Create Gameconfig
	public void PlayersSettings(Player p, String name, Integer preis, Integer Maxwin, Location loc) {
		// Fills the settings inventory made by the sign click: slots 1–3 adjust the price, slot 4
		// holds the sign location, slots 5–7 adjust the max win, and the close handler reads slots
		// 2, 4 and 6 back by position.
		Inventory gameSet = hasgameSet.get(p);

//create item void
		for (int i = 0; i < 9; i++) {
			ItemStack grau = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
			ItemMeta grauMeta = grau.getItemMeta();
			grauMeta.setDisplayName("§7Void");
			grau.setItemMeta(grauMeta);
			gameSet.setItem(i, grau);
		}
		
//create item Location Sign
		ItemStack paper = new ItemStack(Material.PAPER);
		ItemMeta paperMeta = paper.getItemMeta();
		paperMeta.setDisplayName("§6Location");
		// Only x, y and z are kept, as lore such as "§2x:12"; the close handler uses the player's
		// current world to find the sign again.
		paperMeta.setLore(Arrays.asList("§2x:" + loc.getBlockX(), "§2y:" + loc.getBlockY(), "§2z:" + loc.getBlockZ()));
		paper.setItemMeta(paperMeta);

//create item lWin Sign
		ItemStack lWin = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta lWinMeta = lWin.getItemMeta();
		lWinMeta.setDisplayName("§6<-MAXwin");
		lWin.setItemMeta(lWinMeta);

//create item win
		ItemStack Win = new ItemStack(Material.GOLD_BLOCK);
		ItemMeta WinMeta = Win.getItemMeta();
		WinMeta.setDisplayName("§6"+Maxwin);
		Win.setItemMeta(WinMeta);

//create item rWin
		ItemStack rWin = new ItemStack(Material.INK_SACK, 1, (short) 2);
		ItemMeta rWinMeta = rWin.getItemMeta();
		rWinMeta.setDisplayName("§6->MAXwin");
		rWin.setItemMeta(rWinMeta);

		//create item rPreis
		ItemStack rPreis = new ItemStack(Material.INK_SACK, 1, (short) 2);
		ItemMeta rPreisMeta = rPreis.getItemMeta();
		rPreisMeta.setDisplayName("§6->Preis");
		rPreis.setItemMeta(rPreisMeta);

		//create item Preis
		ItemStack Preis = new ItemStack(Material.EMERALD);
		ItemMeta PreisMeta = Preis.getItemMeta();
		PreisMeta.setDisplayName("§6"+preis);
		Preis.setItemMeta(PreisMeta);

		//create item lPreis
		ItemStack lPreis = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta lPreisMeta = lPreis.getItemMeta();
		lPreisMeta.setDisplayName("§6<-Preis");
		lPreis.setItemMeta(lPreisMeta);

		//set items
		gameSet.setItem(1, lPreis);
		gameSet.setItem(2, Preis);
		gameSet.setItem(3, rPreis);
		gameSet.setItem(4, paper);
		gameSet.setItem(5, lWin);
		gameSet.setItem(6, Win);
		gameSet.setItem(7, rWin);

		//open inv
		p.openInventory(gameSet);

		//set inv
		hasgameSet.put(p, gameSet);
	}

	//Create Startmenu
	public void GamsSettings(Player p, String name, double preis, Integer Maxwin) {
		Inventory game = hasgame.get(p);

		//create glass panes
		for (int i = 0; i < 9; i++) {
			ItemStack grau = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
			ItemMeta grauMeta = grau.getItemMeta();
			grauMeta.setDisplayName("§7Void");
			grau.setItemMeta(grauMeta);
			game.setItem(i, grau);
		}

//create item start
		ItemStack start = new ItemStack(Material.EMERALD);
		ItemMeta startmeta = start.getItemMeta();
		startmeta.setDisplayName("§6GameStart");
		// The click handler strips exactly "§2Preis: " from the first lore line, so the two must
		// stay alike; a double price of 5 shows as "5.0". The balance line is only shown to the
		// player.
		startmeta.setLore(Arrays.asList("§2Preis: " + preis, "§2Du hast: " +  econ.getBalance(p) + " " + econ.currencyNamePlural()));
		start.setItemMeta(startmeta);
		game.setItem(1, start);

//create item Skull
		ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta headmeta = (SkullMeta) head.getItemMeta();
		// The display name "§2" plus the creator's name is what both the start click and the
		// payout strip to find the account to charge.
		headmeta.setOwner(name);
		headmeta.setDisplayName("§2" + name);
		head.setItemMeta(headmeta);
		game.setItem(5, head);

//create item Maxwin
		ItemStack gold = new ItemStack(Material.GOLD_BLOCK);
		ItemMeta goldmeta = gold.getItemMeta();
		goldmeta.setDisplayName("§6" + Maxwin);
		gold.setItemMeta(goldmeta);
		// The click handler parses this name to check the creator's balance.
		game.setItem(6, gold);

		//open inv
		p.openInventory(game);

		//set inv
		hasgame.put(p, game);
	}

	//Create Games
	public void onGameList(Player p, ItemStack head, double preis, int Maxwin) {
// get inv
		Inventory inv = hasinv1.get(p);
		Inventory inv1 = hasinv2.get(p);
		Inventory game = hasgame.get(p); 
		Inventory gameSet = hasgameSet.get(p);

//clear inv
		inv.clear();
		inv1.clear();

//create item void
		for (int i = 0; i < 9; i++) {
			// Amount 10 is the tries counter that the click handler lowers.
			ItemStack grau = new ItemStack(Material.STAINED_GLASS_PANE, 10, (short) 7);
			ItemMeta grauMeta = grau.getItemMeta();
			grauMeta.setDisplayName("§7Void");
			grau.setItemMeta(grauMeta);
			inv.setItem(i, grau);
		}

//set item Skull
		game.setItem(0, head);

//create item ??? 
		for (int i = 9; i < 54; i++) {
			ItemStack coal = new ItemStack(Material.COAL_BLOCK, 1);
			ItemMeta coalMeta = coal.getItemMeta();
			coalMeta.setDisplayName("§2???");
			coal.setItemMeta(coalMeta);
			inv.setItem(i, coal);
		}

//generate up to 10 items
		for (int i = 0; i < 10; i++) {
// random slot, slots up to 9 are skipped
			Random r = new Random();
			int intr = r.nextInt(54);
			// Only draws above 9 are used, so slot 9 and the top row never hold a prize.
			if (intr > 9) {
// value between 0 and Maxwin/10 (exclusive), 0 when Maxwin is below 10
				Random rn = new Random();
				// Integer division with a floor of 1 keeps nextInt's bound positive: Maxwin 50
				// gives bound 5 and a draw of 0–4, while Maxwin 7 gives bound 1 and always 0.
				int rnint = rn.nextInt(Math.max(Maxwin/10, 1));
// Chance 60%
				Random rn1 = new Random();
				int rn2 = rn1.nextInt(10);
				// Six of the ten values, 0–5, place a prize.
				if (rn2 < 6) {
// rnint == 0 => Maxwin/10
					if (!(rnint == 0)) {
						ItemStack gold = new ItemStack(Material.GOLD_BLOCK, 1);
						ItemMeta goldMeta = gold.getItemMeta();
						goldMeta.setDisplayName("§2" + rnint);
						gold.setItemMeta(goldMeta);
						inv1.setItem(intr, gold);
					} else {
						ItemStack gold = new ItemStack(Material.GOLD_BLOCK, 1);
						ItemMeta goldMeta = gold.getItemMeta();
						goldMeta.setDisplayName("§2" + Maxwin/10);
						gold.setItemMeta(goldMeta);
						inv1.setItem(intr, gold);
					}
				}
			}
		}
		//open Game
		p.openInventory(inv);
		//set Inventories
		hasinv1.put(p, inv);
		hasinv2.put(p, inv1);
		hasgame.put(p, game); 
		hasgameSet.put(p, gameSet);
	}

	//add Money
	private double money = 0;
	@EventHandler
	public void onclos(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		Inventory inv = hasinv1.get(p);
		Inventory inv1 = hasinv2.get(p);
		Inventory game = hasgame.get(p); 
		Inventory gameSet = hasgameSet.get(p);

		//Wannen Game schliesst adden wir die Coins
		if (e.getInventory().getName().equalsIgnoreCase("§2Game")) {

			// Every gold block in the visible grid is an uncovered prize: names "§23" and "§25"
			// deposit 3 and 5, so money becomes 8.
			for (int i = 0; i < 9*6; i++) {
				if (!(inv.getItem(i) == null)) {
					if (inv.getItem(i).getType() == Material.GOLD_BLOCK) {
						String s = inv.getItem(i).getItemMeta().getDisplayName();
						String s1 = s.replace("§2", "");
						Double d = Double.valueOf(s1);
						econ.depositPlayer(p, d);
						money = money+d;
					}
				}
			}
			p.sendMessage(plugin.prefix+"Du hast " + money  + " gewonne!");
			String name = game.getItem(5).getItemMeta().getDisplayName();
			String p2 = name.replace("§2", "");
			// The total paid to the player is withdrawn from the creator named on the start menu's
			// skull.
			econ.withdrawPlayer(p2, money);
			money = 0;

			// Another inventory cannot be opened inside the close event, so the hidden layout
			// opens one tick later to show where the prizes were. Its title GameEnd does not equal
			// Game, so closing it pays nothing.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					p.closeInventory();
					p.openInventory(inv1);
				}
			}, 1L);
		} else if (e.getInventory().getName().equalsIgnoreCase("§2GamsSettings")) {
			//get values
			String preis = gameSet.getItem(2).getItemMeta().getDisplayName();
			String preis1 = preis.replace("§6", "");
			String win = gameSet.getItem(6).getItemMeta().getDisplayName();
			String win1 = win.replace("§6", "");
			List<String> loc = gameSet.getItem(4).getItemMeta().getLore();
			String sx = loc.get(0);
			String sy = loc.get(1);
			String sz = loc.get(2);
			String sx1 = sx.replace("§2x:", "");
			String sy1 = sy.replace("§2y:", "");
			String sz1 = sz.replace("§2z:", "");
			// Coordinates are parsed from the location lore after removing the prefixes set in
			// PlayersSettings.
			int x = Integer.valueOf(sx1);
			int y = Integer.valueOf(sy1);
			int z = Integer.valueOf(sz1);
			//set new location
			Location l = new Location(p.getWorld(), x, y, z);
			//check Block is Sign
			if (l.getBlock().getState() instanceof Sign) {
				//Set Sign
				Sign s = (Sign) l.getBlock().getState();
				// The same forms as sign creation are written, a plain price and a max win with a
				// colour prefix, so the next right click parses them the same way.
				s.setLine(1, preis1);
				s.setLine(2, "§c" +win1);
				// Changes to a block state only reach the world once update() is called.
				s.update();
			}
		}
		//set inv
		hasinv1.put(p, inv);
		hasinv2.put(p, inv1);
		hasgame.put(p, game); 
		hasgameSet.put(p, gameSet);
	}
}
