// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.inventory;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	// the title and a line for each filled slot
	public String toString() {
		String text = title;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text += "\n  " + i + " " + items[i];
			}
		}
		return text;
	}
}
