// Stand-in for the server API.
package org.bukkit;

public enum Material {
	/**
	 * Only three materials; any other name gives null here.
	 */
	COMPASS, BOOK, EMERALD;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
