// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit;

public class ChatColor {
	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("§.", "");
	}
}
