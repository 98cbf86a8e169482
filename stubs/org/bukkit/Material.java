// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit;

public enum Material {
	COAL_BLOCK, GOLD_BLOCK, STRUCTURE_VOID, STAINED_GLASS_PANE, PAPER, INK_SACK, EMERALD, SKULL_ITEM
}
