// Stand-in for the server API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	public boolean cancelled;
	private final ItemStack currentItem;

	public InventoryClickEvent(ItemStack currentItem) {
		this.currentItem = currentItem;
	}

	public ItemStack getCurrentItem() { return currentItem; }

	/**
	 * Only sets a flag; Bukkit also stops the click moving items.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
