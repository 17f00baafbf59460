/*
 * Sets or suppresses the broadcast quit message from the Leave section of the config, and can play
 * a configured sound to everyone online.
 */
package com.dordaren.ultrajoinleave.Listeners;

import com.dordaren.ultrajoinleave.UltraJoinLeave;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	public static String quitMessage;
	
	@EventHandler
	public void playerQuit(PlayerQuitEvent e) {
		
		final Player player = e.getPlayer();
		
		// The text is read and colored on every quit, before the enabled check, with %player%
		// replaced by the leaving player's name.
		quitMessage = ChatColor.translateAlternateColorCodes('&', UltraJoinLeave.plugin.getConfig().getString("Leave.Message.text").replace("%player%", player.getName()));
			
			if (UltraJoinLeave.plugin.getConfig().getBoolean("Leave.Message.enabled")) {
				e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', quitMessage));
			} else {
				// A null message removes the default quit broadcast.
				e.setQuitMessage(null);
			}	
						
					
		
			
				if (UltraJoinLeave.plugin.getConfig().getBoolean("Leave.Sound.enabled")) {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			try {
				// Each online player hears the sound at their own location. An unknown sound name
				// is caught and logged once per player.
				p.playSound(p.getLocation(), Sound.valueOf(UltraJoinLeave.plugin.getConfig().getString("Leave.Sound.sound")), 5, 5);
			} catch(Exception ex) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"Could not find proper sound in configuration file! (config.yml)!");
			}
		}
	}
	}


}
