// Stand-in for the Minecraft server; main reads console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final List<String> console = new ArrayList<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long ticks;

	public Server(Path plugins) throws Exception {
		Bukkit.server = this;
		JavaPlugin.load(plugins);
	}

	public Collection<Player> getOnlinePlayers() { return online.values(); }

	/**
	 * Both getters return the server itself; Bukkit returns a separate BukkitScheduler and
	 * PluginManager.
	 */
	public Server getScheduler() { return this; }

	public Server getPluginManager() { return this; }

	public void sendMessage(String message) {
		console.add(message);
		System.out.println(message);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Keyed by Runnable, so scheduling one twice keeps only the newest due tick; Bukkit makes a
	 * task per call and returns its id.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			ticks++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				if (tasks.get(task) <= ticks) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}

	/**
	 * Only public handlers are found and a handler's exception ends dispatch; Bukkit also calls
	 * non-public ones and logs exceptions.
	 */
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	public Player join(String name, String... effects) {
		Player player = new Player(name, effects);
		online.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		callEvent(event);
		show(event.message);
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		callEvent(event);
		online.remove(player.getName());
		show(event.message);
	}

	private void show(String message) {
		if (message != null) {
			sendMessage(message);
		}
	}

	public boolean click(Player player, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(player.openInventory.items[slot]);
		callEvent(event);
		player.print(event.cancelled ? "click cancelled" : "click not cancelled");
		return event.cancelled;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Path.of("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" ");
			try {
				switch (words[0]) {
					case "join" -> server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
					case "click" -> server.click(server.online.get(words[1]), Integer.parseInt(words[2]));
					case "quit" -> server.quit(server.online.get(words[1]));
					case "tick" -> server.tick(Integer.parseInt(words[1]));
					default -> throw new IllegalArgumentException();
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) {
				System.out.println("usage: join NAME [EFFECT...] | click NAME SLOT | quit NAME | tick N");
			}
		}
	}
}
