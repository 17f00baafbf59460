/*
 * Enables the plugin: publishes this instance statically, copies the default config.yml to disk
 * when absent, then registers three event listeners.
 */
package com.dordaren.ultrajoinleave;

import com.dordaren.ultrajoinleave.Listeners.JoinInventoryListener;
import com.dordaren.ultrajoinleave.Listeners.PlayerJoin;
import com.dordaren.ultrajoinleave.Listeners.PlayerQuit;

import org.bukkit.plugin.java.JavaPlugin;

public class UltraJoinLeave extends JavaPlugin {

	/**
	 * Null until onEnable runs; each later enable overwrites it with the newer instance.
	 */
	public static UltraJoinLeave plugin;

	@Override
	public void onEnable() {
		// First: JoinInventoryListener reads the config when it is loaded.
		plugin = this;
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
		getServer().getPluginManager().registerEvents(new PlayerQuit(), this);
		getServer().getPluginManager().registerEvents(new JoinInventoryListener(), this);
	}
}
