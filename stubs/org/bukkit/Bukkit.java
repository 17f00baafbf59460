// Stand-in for the server API.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

	static Server server;

	public static Server getServer() { return server; }

	public static Server getConsoleSender() { return server; }

	/**
	 * Any size is accepted; Bukkit requires a multiple of 9.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
