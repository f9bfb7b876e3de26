// Bukkit stand-in.
package org.bukkit;

public interface ChatColor {
	/**
	 * Plain strings here; Bukkit's ChatColor is an enum whose toString gives these codes.
	 */
	String GREEN = "\u00a7a", RED = "\u00a7c";
}
