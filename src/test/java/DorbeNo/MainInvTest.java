/*
 * Plays the LuckyGame listener end to end: output is captured, a console Server enables the plugin
 * named in plugin.yml, and each test feeds it console lines. The setup gives alice lg.setSign and
 * 1000, bob lg.useSign and 100, eve neither, and places alice's sign at 0 64 0 with price 10 and
 * max win 100. Assertions read the printed text, the economy's balances and bob's inventories in
 * the listener's hasinv1 and hasinv2 maps.
 */
package DorbeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Test;

// Plays the plugin through the stand-in server's console, as plugin.yml loads it.
public class MainInvTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Economy econ = new Economy();
	private Server server;
	private MainInv main;

	@Before
	public void start() throws Exception {
		// UTF-8 because messages hold § colour codes and umlauts, and run() decodes with the same
		// charset.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(econ);
		// Index 0 is the only listener an enable with an economy registers, as the first test
		// checks.
		main = (MainInv) server.getPluginManager().listeners.get(0);
		// The sign's text splits on | into title, price, max win and an empty fourth line, which
		// the plugin fills with the owner's name.
		run("join alice lg.setSign", "join bob lg.useSign", "join eve", "money alice 1000", "money bob 100", "sign alice 0 64 0 [LuckyGame]|10|100|");
	}

	// plays the lines and gives what the server printed
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

	// starts bob's game until it has a prize and gives the slots where its prizes lie
	private List<Integer> play() throws Exception {
		List<Integer> prizes = new ArrayList<Integer>();
		// Each try charges bob the price again; there are at most five tries, and the loop stops
		// at the first game with a prize.
		for (int tries = 0; prizes.isEmpty() && tries < 5; tries++) {
			run("right bob 0 64 0", "click bob 1");
			// Any filled slot from 9 to 53 of hasinv2 is a hidden prize.
			for (int i = 9; i < 54; i++) {
				if (inv(main.hasinv2).getItem(i) != null) {
					prizes.add(i);
				}
			}
		}
		return prizes;
	}

	// bob's inventory in one of MainInv's maps
	private Inventory inv(HashMap<Player, Inventory> map) {
		return map.get(server.players.get("bob"));
	}

	@Test
	public void pluginYmlEnablesMainInvAndSignsGetFormatted() throws Exception {
		assertEquals(1, server.getPluginManager().listeners.size());
		assertTrue(run("look 0 64 0").contains("[§6LuckyGame§0] | 10 | §c100 | alice"));
		assertTrue(run("sign alice 1 64 0 [LG]|5|50|").contains("[§6LuckyGame§0] | 5 | §c50 | alice"));
	}

	@Test
	public void withoutEconomyNothingIsRegistered() throws Exception {
		assertTrue(new Server(null).getPluginManager().listeners.isEmpty());
	}

	@Test
	public void signWithoutPermissionStaysPlainAndOpensNothing() throws Exception {
		// eve lacks lg.setSign, so her signs keep their raw text and bob's right-click on one
		// opens nothing.
		String s = run("sign eve 1 64 0 [LuckyGame]|10|100|", "sign eve 2 64 0 [LG]|10|100|", "right bob 1 64 0", "show bob");
		assertTrue(s.contains("\n[LuckyGame] | 10 | 100 | \n"));
		assertTrue(s.contains("\n[LG] | 10 | 100 | \n"));
		assertTrue(s.endsWith("nothing open\n"));
	}

	@Test
	public void onlyTheOwnerBreaksTheSign() throws Exception {
		String s = run("break bob 0 64 0", "look 0 64 0");
		assertTrue(s.contains("bob: §0[§6LuckyGame§0] Das ist nicht dein Schild/LuckyGame!\nthe block stays"));
		assertTrue(s.endsWith("alice\n"));
		s = run("break alice 0 64 0", "look 0 64 0");
		assertTrue(s.contains("alice: Du hast dein LuckyGame abgebaut!\nthe block is broken"));
		assertTrue(s.endsWith("no sign\n"));
	}

	@Test
	public void settingsChangePriceAndMaxWinOnTheSign() throws Exception {
		// Slot 3 raises the price from 10 to 11 and a shift-click on slot 7 raises the max win
		// from 100 to 110, checked on the sign after closing.
		String s = run("right alice 0 64 0", "click alice 3", "click alice 7 shift", "close alice", "look 0 64 0");
		assertTrue(s.contains("alice opens §2GamsSettings"));
		assertTrue(s.contains("4 PAPER x1 §6Location [§2x:0, §2y:64, §2z:0]"));
		assertTrue(s.endsWith("[§6LuckyGame§0] | 11 | §c110 | alice\n"));
	}

	@Test
	public void settingsStayAboveTheirBounds() throws Exception {
		run("sign alice 1 64 0 [LG]|2|10|");
		// Worked bounds: two clicks on slot 1 take the price from 2 to 1 and then leave it there,
		// and a shift-click on slot 5 leaves the max win at 10.
		String s = run("right alice 1 64 0", "click alice 1", "click alice 1", "click alice 5 shift", "close alice", "look 1 64 0");
		assertTrue(s.endsWith("| 1 | §c10 | alice\n"));
	}

	@Test
	public void gameStartTakesThePriceAndOpensTheGame() throws Exception {
		String s = run("right bob 0 64 0");
		assertTrue(s.contains("bob opens §2GameInventory"));
		assertTrue(s.contains("1 EMERALD x1 §6GameStart [§2Preis: 10.0, §2Du hast: 100.0 Coins]"));
		assertTrue(s.contains("5 SKULL_ITEM x1 §2alice\n  6 GOLD_BLOCK x1 §6100"));
		s = run("click bob 1");
		assertTrue(s.contains("bob opens §2Game\n"));
		// split gives one more piece than there are matches, so 10 means nine pane stacks of 10
		// and 46 below means 45 covered fields.
		assertEquals(10, s.split("STAINED_GLASS_PANE x10").length);
		assertEquals(46, s.split("COAL_BLOCK x1 §2\\?\\?\\?").length);
		// One start moves the price of 10 from bob to alice: 100 becomes 90 and 1000 becomes 1010.
		assertEquals(90.0, econ.balances.get("bob"), 0);
		assertEquals(1010.0, econ.balances.get("alice"), 0);
		// carol holds exactly the price, and alice's 1010 covers the max win of 5, so this start
		// succeeds.
		run("join carol lg.useSign", "money carol 10", "sign alice 1 64 0 [LG]|10|5|");
		assertTrue(run("right carol 1 64 0", "click carol 1").contains("carol opens §2Game\n"));
	}

	@Test
	public void gameStartRefusedMovesNoMoney() throws Exception {
		run("join carol lg.setSign", "sign carol 1 64 0 [LG]|10|100|");
		// carol was never given a balance, so her sign's game is refused on the owner's side.
		assertTrue(run("right bob 1 64 0", "click bob 1").contains("Der Ersteller der Games hat kein Geld!"));
		run("money alice 99");
		assertTrue(run("right bob 0 64 0", "click bob 1").contains("Der Ersteller der Games hat zu wenig Geld oder kein Geld!"));
		run("money alice 1000", "money bob 9");
		assertTrue(run("right bob 0 64 0", "click bob 1").contains("Du hast leider nicht genügent Geld! Du brauchst 10.0"));
		assertEquals(9.0, econ.balances.get("bob"), 0);
		assertEquals(1000.0, econ.balances.get("alice"), 0);
		assertTrue(run("right eve 0 64 0", "show eve").endsWith("nothing open\n"));
	}

	@Test
	public void playUsesATryPerField() throws Exception {
		int prize = play().get(0);
		int empty = 9;
		while (inv(main.hasinv2).getItem(empty) != null) {
			empty++;
		}
		String name = inv(main.hasinv2).getItem(prize).getItemMeta().getDisplayName();
		run("click bob " + prize, "click bob " + empty);
		// The prize field shows a gold block under its hidden name, the empty field is cleared,
		// and slot 8 is expected to hold 8 after the two clicks.
		assertEquals(Material.GOLD_BLOCK, inv(main.hasinv1).getItem(prize).getType());
		assertEquals(name, inv(main.hasinv1).getItem(prize).getItemMeta().getDisplayName());
		assertNull(inv(main.hasinv1).getItem(empty));
		assertEquals(8, inv(main.hasinv1).getItem(8).getAmount());
		// nothing can be laid into the emptied field
		assertTrue(run("click bob " + empty).contains("the click is cancelled"));
		InventoryDragEvent drag = new InventoryDragEvent(inv(main.hasinv1));
		server.getPluginManager().callEvent(drag);
		assertTrue(drag.cancelled);
	}

	@Test
	public void playChangesNothingOnceTheTriesAreUsed() throws Exception {
		play();
		for (int i = 45; i < 54; i++) {
			run("click bob " + i);
		}
		// After nine field clicks slot 0 holds 1, and a further click on 44 must change neither
		// that count nor the field.
		assertEquals(1, inv(main.hasinv1).getItem(0).getAmount());
		assertEquals(Material.COAL_BLOCK, inv(main.hasinv1).getItem(44).getType());
		run("click bob 44");
		assertEquals(1, inv(main.hasinv1).getItem(0).getAmount());
		assertEquals(Material.COAL_BLOCK, inv(main.hasinv1).getItem(44).getType());
	}

	@Test
	public void finishPaysTheFoundPrizesFromTheOwner() throws Exception {
		int prize = play().get(0);
		double won = Double.valueOf(inv(main.hasinv2).getItem(prize).getItemMeta().getDisplayName().substring(2));
		double bob = econ.balances.get("bob"), alice = econ.balances.get("alice");
		String s = run("click bob " + prize, "close bob");
		assertTrue(s.contains("bob: §0[§6LuckyGame§0] Du hast " + won + " gewonne!\nbob opens §2GameEnd"));
		assertTrue(s.contains(prize + " STRUCTURE_VOID x1 §2Gefunden!"));
		assertEquals(bob + won, econ.balances.get("bob"), 0);
		assertEquals(alice - won, econ.balances.get("alice"), 0);
		assertTrue(run("click bob " + prize).contains("the click is cancelled"));
	}
}
