/*
 * JUnit tests run the plugin through Server: each test gets a fresh server in a temporary plugins
 * folder with Alex joined carrying SPEED, and restart edits config.yml as text before starting
 * over.
 */
package com.dordaren.ultrajoinleave;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UltraJoinLeaveTest {

	@TempDir
	Path plugins;
	Server server;
	Player alex;

	@BeforeEach
	void start() throws Exception {
		server = new Server(plugins);
		alex = server.join("Alex", "SPEED");
	}

	/**
	 * The replace is literal, so an absent from string leaves the file unchanged; start then
	 * builds a new server and Alex, and the new plugin rereads the file.
	 */
	void restart(String from, String to) throws Exception {
		Path config = plugins.resolve("UltraJoinLeave/config.yml");
		Files.writeString(config, Files.readString(config).replace(from, to));
		start();
	}

	@Test
	void startWritesConfig() {
		assertTrue(Files.exists(plugins.resolve("UltraJoinLeave/config.yml")));
		assertFalse(alex.messages.isEmpty());
	}

	@Test
	void joinMessagesPlayer() {
		assertEquals(List.of("§6Welcome!", "§7Have fun."), alex.messages);
	}

	@Test
	void joinMessageNamesPlayer() {
		assertEquals(List.of("§aAlex joined"), server.console);
	}

	@Test
	void joinHeals() {
		// Player starts with 10 health, 10 food, 100 fire ticks and SPEED, so each value here
		// shows the join changed it.
		assertEquals(20, alex.health);
		assertEquals(20, alex.foodLevel);
		assertEquals(0, alex.fireTicks);
		assertEquals(List.of(), alex.effects);
	}

	@Test
	void joinTeleportsToSpawn() {
		assertEquals(alex.getWorld().getSpawnLocation(), alex.location);
	}

	@Test
	void allOnlineHearJoinSound() {
		server.join("Sam");
		// Index 0 is Alex's own join sound; index 1 comes from Sam's join.
		assertEquals(Sound.ENTITY_PLAYER_LEVELUP, alex.sounds.get(1));
	}

	@Test
	void quitShowsLeaveMessageAndSound() {
		Player sam = server.join("Sam");
		server.quit(alex);
		// Console holds Alex's join, Sam's join, then the quit; Alex is still online during his
		// quit event, which is why his sound 2 can be the bass.
		assertEquals("§cAlex left", server.console.get(2));
		assertEquals(Sound.BLOCK_NOTE_BLOCK_BASS, alex.sounds.get(2));
		assertEquals(Sound.BLOCK_NOTE_BLOCK_BASS, sam.sounds.get(1));
	}

	@Test
	void joinInventoryOpensAfterTenTicks() {
		// The task is due at tick 10, so nine ticks leave the menu closed.
		server.tick(9);
		assertNull(alex.openInventory);
		server.tick(1);
		assertEquals("§9Menu [COMPASS §aServers [§7Pick one], null, null, null, BOOK §eRules [§7Read them], null, null, null, EMERALD §bShop [§7Buy things]]", alex.openInventory.toString());
	}

	@Test
	void clickOnJoinItemIsCancelled() {
		server.tick(10);
		assertTrue(server.click(alex, 8));
	}

	@Test
	void disabledMessagesGiveNone() throws Exception {
		restart("Message: {enabled: true", "Message: {enabled: false");
		server.quit(alex);
		assertEquals(List.of(), server.console);
	}

	@Test
	void unknownSoundWarnsOncePerOnlinePlayer() throws Exception {
		restart("ENTITY_PLAYER_LEVELUP", "NONE");
		server.join("Sam");
		// Alex's join warns once with one player online, Sam's twice with two: three in all.
		assertEquals(3, server.console.stream().filter(line -> line.contains("sound")).count());
	}

	@Test
	void disabledSlotStaysEmptyAndItsOldItemIsFree() throws Exception {
		server.tick(10);
		ItemStack rules = alex.openInventory.items[4];
		restart("NextSlot: {Enabled: true", "NextSlot: {Enabled: false");
		server.tick(10);
		assertNull(alex.openInventory.items[4]);
		assertFalse(server.click(alex, 4));
		// The old Rules item, put back in the new menu, is no longer cancelled.
		alex.openInventory.items[4] = rules;
		assertFalse(server.click(alex, 4));
	}
}
