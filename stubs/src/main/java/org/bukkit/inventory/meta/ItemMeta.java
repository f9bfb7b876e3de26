// Bukkit stand-in.
package org.bukkit.inventory.meta;

/**
 * A plain class here, unlike Bukkit, where ItemMeta is an interface.
 */
public class ItemMeta {
	String displayName;
	public void setDisplayName(String name) { displayName = name; }
	public String getDisplayName() { return displayName; }
}
