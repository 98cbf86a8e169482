// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Cancellation is a public field here; Bukkit uses isCancelled().
 */
public class BlockBreakEvent {
	private final Player player;
	private final Block block;
	public boolean cancelled;

	public BlockBreakEvent(Player player, Block block) {
		this.player = player;
		this.block = block;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getBlock() {
		return block;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
