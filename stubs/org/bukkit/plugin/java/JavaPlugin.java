// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Path configFile;
	private FileConfiguration config;

	public static void load(Path plugins) throws Exception {
		FileConfiguration description;
		try (InputStream in = JavaPlugin.class.getResourceAsStream("/plugin.yml")) {
			description = new FileConfiguration(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.configFile = plugins.resolve(description.getString("name") + "/config.yml");
		plugin.onEnable();
	}

	public abstract void onEnable();

	public Server getServer() { return Bukkit.getServer(); }

	public void saveDefaultConfig() {
		if (Files.notExists(configFile)) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(configFile.getParent());
				Files.copy(in, configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * No defaults are set and a missing file throws; Bukkit fills absent keys from the bundled
	 * config.yml, even with no file.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream in = Files.newInputStream(configFile)) {
				config = new FileConfiguration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
