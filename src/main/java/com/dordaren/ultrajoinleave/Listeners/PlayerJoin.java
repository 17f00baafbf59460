/*
 * Applies the Join section of the config to each joining player: private welcome lines, an
 * optional heal, an optional teleport to world spawn, the broadcast join message and a sound for
 * everyone online. Each step has its own enabled flag, read from the config on every join, and the
 * steps run in the order written.
 */
package com.dordaren.ultrajoinleave.Listeners;

import com.dordaren.ultrajoinleave.UltraJoinLeave;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;

public class PlayerJoin implements Listener {
	
		
	
	/**
	 * Holds the last join message built. It is overwritten on each join while Join.Message is
	 * enabled.
	 */
	public static String joinMessage;
	
	
		@EventHandler
		public void onJoin(final PlayerJoinEvent e) {
			final Player player = e.getPlayer();

			
		if(UltraJoinLeave.plugin.getConfig().getBoolean("Join.MessagePlayer.enabled")) {
			// Each list entry becomes its own chat line, with & color codes converted.
			for (String msg : UltraJoinLeave.plugin.getConfig().getStringList("Join.MessagePlayer.message")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
		}
		
		for (String msg : UltraJoinLeave.plugin.getConfig().getStringList("PATH")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		}
		
		
		if (UltraJoinLeave.plugin.getConfig().getBoolean("Join.Heal.enabled")) {
			// Sets health and food to 20 and puts out any fire before the potion effects are
			// removed.
			player.setHealth(20); 
			player.setFoodLevel(20);
			player.setFireTicks(0); 
			// getActivePotionEffects() returns a copy, so each effect is removed individually
			for (PotionEffect effect : player.getActivePotionEffects()) {
				player.removePotionEffect(effect.getType());
			}
		}

		if (UltraJoinLeave.plugin.getConfig().getBoolean("Join.TeleportToWorldSpawn.enabled")) {
			player.teleport(player.getWorld().getSpawnLocation());
		}
			
					
		if (UltraJoinLeave.plugin.getConfig().getBoolean("Join.Message.enabled")) {
				// %player% is replaced before color conversion, so the text &e%player% joined, for
				// a player named Builder42, becomes a yellow Builder42 joined.
				joinMessage = ChatColor.translateAlternateColorCodes('&', UltraJoinLeave.plugin.getConfig().getString("Join.Message.text").replace("%player%", player.getName()));
				e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinMessage));
				} else {
			// A null join message suppresses the server's default join broadcast.
			e.setJoinMessage(null);
		}
		

				
		if (UltraJoinLeave.plugin.getConfig().getBoolean("Join.Sound.enabled")) {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				try {
					// Sound.valueOf throws for a name that is not a Sound constant. The catch logs
					// one console line per online player instead of stopping the loop, and each
					// player hears the sound at their own location.
					p.playSound(p.getLocation(), Sound.valueOf(UltraJoinLeave.plugin.getConfig().getString("Join.Sound.sound")), 5, 5);
				} catch(Exception ex) {
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"Could not find proper sound in configuration file! (config.yml)!");
				}
			}
			
		
		}
	}
}
