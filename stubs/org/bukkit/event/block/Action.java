// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
