// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player extends HumanEntity implements OfflinePlayer {
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final World world;
	/** What the player has open; null for nothing. */
	public Inventory open;

	public Player(String name, boolean op, List<String> permissions, World world) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		System.out.println(name + " opens " + inventory);
	}

	public void closeInventory() {
		Inventory closed = open;
		if (closed != null) {
			open = null;
			Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
		}
	}

	/**
	 * Prints the name and message to standard output, unlike Bukkit, which sends the message to
	 * the player's chat.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	// the plugin's permissions default to op
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return world;
	}
}
