// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryDragEvent {
	private final Inventory inventory;
	public boolean cancelled;

	public InventoryDragEvent(Inventory inventory) {
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
