// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;
	/** The sign's lines; null while the block is no sign. */
	public String[] lines;

	public Block(Location location) {
		this.location = location;
	}

	public BlockState getState() {
		return lines == null ? new BlockState() : new Sign(this, lines.clone());
	}

	public Location getLocation() {
		return location;
	}
}
