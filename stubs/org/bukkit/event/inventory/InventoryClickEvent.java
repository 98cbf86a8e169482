// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player player;
	private final Inventory inventory;
	private final ItemStack item;
	private final int slot;
	private final ClickType click;
	public boolean cancelled;

	public InventoryClickEvent(Player player, int slot, ClickType click) {
		this.player = player;
		this.inventory = player.open;
		this.item = inventory.getItem(slot);
		this.slot = slot;
		this.click = click;
	}

	public HumanEntity getWhoClicked() {
		return player;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return item;
	}

	public int getSlot() {
		return slot;
	}

	// the console clicks only the open inventory, whose raw slots are its slots
	public int getRawSlot() {
		return slot;
	}

	public ClickType getClick() {
		return click;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
