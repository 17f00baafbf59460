// Stand-in for the server API.
package org.bukkit;

public final class ChatColor {

	public static final String RED = "\u00a7c";

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code's case; Bukkit turns &A into §a.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
