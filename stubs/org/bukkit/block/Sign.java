// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.block;

public class Sign extends BlockState {
	private final Block block;
	private final String[] lines;

	Sign(Block block, String[] lines) {
		this.block = block;
		this.lines = lines;
	}

	// a server reads a line back without the sign's default colour
	public String getLine(int index) {
		return lines[index].replaceFirst("^§0", "");
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public void update() {
		block.lines = lines.clone();
	}
}
