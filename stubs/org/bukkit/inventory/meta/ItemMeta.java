// Stand-in for the server API.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	/**
	 * Keeps the caller's list, and copy shares it; Bukkit copies lore.
	 */
	public void setLore(List<String> lore) { this.lore = lore; }

	public ItemMeta copy() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = lore;
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemMeta meta && Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore);
	}

	@Override
	public String toString() { return displayName + " " + lore; }
}
