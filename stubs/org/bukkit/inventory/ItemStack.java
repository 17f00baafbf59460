// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	/**
	 * Amount is ignored; Bukkit stores it as the stack size.
	 */
	public ItemStack(Material type, int amount) { this.type = type; }

	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.copy(); }

	public void setItemMeta(ItemMeta meta) { this.meta = meta.copy(); }

	public boolean hasItemMeta() { return meta != null; }

	@Override
	public String toString() { return type + (meta == null ? "" : " " + meta); }
}
