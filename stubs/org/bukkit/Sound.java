// Stand-in for the server API.
package org.bukkit;

public enum Sound {
	/**
	 * Only two of Bukkit's sounds exist here.
	 */
	ENTITY_PLAYER_LEVELUP, BLOCK_NOTE_BLOCK_BASS
}
