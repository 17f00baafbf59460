// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	/**
	 * Public here; Bukkit offers only getQuitMessage and setQuitMessage.
	 */
	public String message;
	private final Player player;

	public PlayerQuitEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }

	public void setQuitMessage(String message) { this.message = message; }
}
