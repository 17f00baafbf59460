// Stand-in for the server API.
package org.bukkit;

public class World {

	/**
	 * Fixed spawn; Bukkit returns the world's own spawn.
	 */
	public Location getSpawnLocation() { return new Location(0, 64, 0); }
}
