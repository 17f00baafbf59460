// Stand-in for the server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Player {

	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public double health = 10;
	public int foodLevel = 10;
	public int fireTicks = 100;
	public Location location = new Location(50, 70, 50);
	public Inventory openInventory;
	private final String name;

	public Player(String name, String... effects) {
		this.name = name;
		for (String effect : effects) {
			this.effects.add(new PotionEffect(effect));
		}
	}

	public void print(String text) { System.out.println("[" + name + "] " + text); }

	public String getName() { return name; }

	public World getWorld() { return new World(); }

	public Location getLocation() { return location; }

	public void sendMessage(String message) {
		messages.add(message);
		print("message: " + message);
	}

	/**
	 * No range check; Bukkit throws IllegalArgumentException for health below 0 or above max
	 * health.
	 */
	public void setHealth(double health) {
		this.health = health;
		print("health " + health);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		print("food " + foodLevel);
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
		print("fire ticks " + fireTicks);
	}

	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }

	public void removePotionEffect(String type) {
		effects.removeIf(effect -> effect.getType().equals(type));
		print("effect removed: " + type);
	}

	public void teleport(Location location) {
		this.location = location;
		print("teleported to " + location);
	}

	/**
	 * Location, volume and pitch are ignored, while Bukkit uses them to place and shape the sound.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		print("hears " + sound);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print("opens " + inventory);
	}
}
