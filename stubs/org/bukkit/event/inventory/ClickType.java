// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, SHIFT_LEFT;

	public boolean isShiftClick() {
		return this == SHIFT_LEFT;
	}
}
