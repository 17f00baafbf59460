// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {

	/**
	 * Public here; Bukkit offers only getJoinMessage and setJoinMessage.
	 */
	public String message;
	private final Player player;

	public PlayerJoinEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }

	public void setJoinMessage(String message) { this.message = message; }
}
