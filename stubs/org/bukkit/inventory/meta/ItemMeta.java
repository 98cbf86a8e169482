// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	/**
	 * An empty name counts as set here, unlike Bukkit.
	 */
	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public String toString() {
		return displayName + (lore == null ? "" : " " + lore);
	}
}
