// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	String name;
	ItemStack hand;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Grants everything, unlike Bukkit, which checks permissions.
	 */
	public boolean hasPermission(String permission) { return true; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void setItemInHand(ItemStack item) { hand = item; }
	public ItemStack getItemInHand() { return hand; }
}
