// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long tick;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	// one tick passes: runs each task that is due
	public void tick() {
		tick++;
		for (Map.Entry<Runnable, Long> task : new ArrayList<Map.Entry<Runnable, Long>>(tasks.entrySet())) {
			if (task.getValue() <= tick) {
				tasks.remove(task.getKey());
				task.getKey().run();
			}
		}
	}
}
