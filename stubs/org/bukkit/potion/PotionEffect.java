// Stand-in for the server API.
package org.bukkit.potion;

public record PotionEffect(String type) {

	public String getType() { return type; }
}
