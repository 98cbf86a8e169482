// Stand-in of Vault's Economy and of the economy plugin behind it, not the real ones.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Economy {
	/** Balances by player name; a player has an account once a balance is set. */
	public final Map<String, Double> balances = new HashMap<String, Double>();

	public boolean hasAccount(String name) {
		return balances.containsKey(name);
	}

	public boolean has(String name, double amount) {
		return balances.getOrDefault(name, 0.0) >= amount;
	}

	public boolean has(OfflinePlayer player, double amount) {
		return has(player.getName(), amount);
	}

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public void withdrawPlayer(String name, double amount) {
		depositPlayer(name, -amount);
	}

	public void withdrawPlayer(OfflinePlayer player, double amount) {
		withdrawPlayer(player.getName(), amount);
	}

	public void depositPlayer(String name, double amount) {
		balances.merge(name, amount, Double::sum);
	}

	public void depositPlayer(OfflinePlayer player, double amount) {
		depositPlayer(player.getName(), amount);
	}

	public String currencyNamePlural() {
		return "Coins";
	}
}
