// Stand-in of the Bukkit 1.12 API, not the real one.
package org.bukkit.event;

public interface Listener {
}
