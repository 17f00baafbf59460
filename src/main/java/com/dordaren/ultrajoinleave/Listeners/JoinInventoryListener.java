/*
 * Builds a nine-slot menu for each joining player from the Inventories.JoinInventory config
 * section, opens it shortly after the join, and cancels clicks on the items it placed. onJoin
 * fills up to three configured slots and stores each built item's meta in instance fields, and
 * onClick compares the clicked item's meta against those fields. Those fields are overwritten on
 * every join, so clicks are matched against the items built for the most recent join. Display
 * texts and lores are read once into static fields when the class loads, while enabled flags and
 * materials are read again on each join.
 */
package com.dordaren.ultrajoinleave.Listeners;

import com.dordaren.ultrajoinleave.UltraJoinLeave;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinInventoryListener implements Listener {
	
	/**
	 * These are read once when the class is initialized, so later config reloads do not change
	 * them. Each one is colored on every join rather than here.
	 */
	public static String joinInvName = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.DisplayName");
	public static String joinFirstItem = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.FirstSlot.Name");
	public static String joinFirstLore = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.FirstSlot.Lore");
	public static String joinNextItem = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.NextSlot.Name");
	public static String joinNextLore = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.NextSlot.Lore");
	public static String joinLastItem = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.LastSlot.Name");
	public static String joinLastLore = UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.LastSlot.Lore");
	
	/**
	 * Set by onJoin and read by onClick. Each stays null until its slot has been built at least
	 * once.
	 */
	ItemStack firstItem;
	ItemMeta firstItemMeta;
	ItemStack nextItem;
	ItemMeta nextItemMeta;
	ItemStack lastItem;
	ItemMeta lastItemMeta;
	
		@EventHandler
		public void onJoin(final PlayerJoinEvent e) {
		if(UltraJoinLeave.plugin.getConfig().getBoolean("Inventories.JoinInventory.Enabled")) {
			final Player player = e.getPlayer();
			// A null holder gives a plain inventory not tied to a block or entity. The title is
			// the configured name with & color codes converted, so a title of &6Menu shows as a
			// gold Menu.
			final Inventory joinInv = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', joinInvName));	
		
			
			if(UltraJoinLeave.plugin.getConfig().getBoolean("Inventories.JoinInventory.FirstSlot.Enabled")) {
				// Material.getMaterial looks up the enum constant by its exact name, such as
				// DIAMOND.
				Material firstMaterial = Material.getMaterial(UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.FirstSlot.Material"));
				firstItem = new ItemStack(firstMaterial, 1);
				firstItemMeta = firstItem.getItemMeta();
				firstItemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', joinFirstItem));
				// Lore is a single line: the configured lore string is wrapped in a one-element
				// list.
				firstItemMeta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', joinFirstLore)));
				firstItem.setItemMeta(firstItemMeta);
				
				// Slots 0, 4 and 8 are the left end, middle and right end of the single nine-slot
				// row.
				joinInv.setItem(0, firstItem);
				
			}
				
			if(UltraJoinLeave.plugin.getConfig().getBoolean("Inventories.JoinInventory.NextSlot.Enabled")) {
				Material nextMaterial = Material.getMaterial(UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.NextSlot.Material"));
				nextItem = new ItemStack(nextMaterial, 1);
				nextItemMeta = nextItem.getItemMeta();
				nextItemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', joinNextItem));
				nextItemMeta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', joinNextLore)));
				nextItem.setItemMeta(nextItemMeta);
				
				joinInv.setItem(4, nextItem);
			}
			
			if(UltraJoinLeave.plugin.getConfig().getBoolean("Inventories.JoinInventory.LastSlot.Enabled")) {
				Material lastMaterial = Material.getMaterial(UltraJoinLeave.plugin.getConfig().getString("Inventories.JoinInventory.LastSlot.Material"));
				lastItem = new ItemStack(lastMaterial, 1);
				lastItemMeta = lastItem.getItemMeta();
				lastItemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', joinLastItem));
				lastItemMeta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', joinLastLore)));
				lastItem.setItemMeta(lastItemMeta);
				
				joinInv.setItem(8, lastItem);
			}
			
			// Opening runs as a main-thread task 10 server ticks after the join event rather than
			// inside it. The task uses player and joinInv, captured as finals.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(UltraJoinLeave.plugin, new Runnable() {
				@Override
				public void run() {
				
					player.openInventory(joinInv);
				} 
			}, 10L);
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Empty slots and items without meta cannot match any stored meta. This guard also keeps
		// getItemMeta from being called on a null item.
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()) {
			return;
		}
		
		// Matching is by full meta equality (name and lore), not by inventory title or slot, so an
		// identical item clicked in any inventory is also cancelled.
		if (e.getCurrentItem().getItemMeta().equals(firstItemMeta)) {
			e.setCancelled(true);
		}
		
		if (e.getCurrentItem().getItemMeta().equals(nextItemMeta)) {
			e.setCancelled(true);
		}
		
		if (e.getCurrentItem().getItemMeta().equals(lastItemMeta)) {
			e.setCancelled(true);
		}
	}

}
