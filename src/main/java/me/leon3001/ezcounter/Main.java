package me.leon3001.ezcounter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	
	//The players in counting mode and their counts
	List<String> counting = new ArrayList<String>();
	/**
	 * Counts are keyed by player name and kept when a player leaves counting mode; only
	 * /countreset sets them back to 0.
	 */
	Map<String, Integer> count = new HashMap<String, Integer>();
	
	
	public void onEnable()
	{
		//Register our events
		PluginManager pm = getServer().getPluginManager();
		// This class is both the plugin and the listener.
		pm.registerEvents(this, this);
		
		//Create the config
		startConfig();
	}
	
	
	//Write the config with its defaults
	private void startConfig()
	{
		//Load the config
		FileConfiguration config = this.getConfig();
		
		//Create a header
		config.options().header("Here, you can configure the item you want to use for counting. Default is 347");
		
		//Create a default entry in the config
		config.addDefault("countitem", 347);
		
		//Copy defaults to the config before saving it
		config.options().copyDefaults(true);
		
		//Now save the config!
		saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command command,
			String commandLabel, String[] args)
	{
		//Check if the commands are correct
		if (command.getName().equalsIgnoreCase("count") && sender instanceof Player)
		{
			//Make sure we can now use a player instance
			Player p = (Player) sender;
			
			//Check for permission
			if (p.hasPermission("ezcounter.count"))
			{
				//Make sure no arguments are given
				if (args.length == 0)
				{
					//Add a player to counting mode (if they werent already in it)
					if (!counting.contains(p.getName()))
					{
						// Running /count again takes this name out of counting mode, so the
						// command toggles.
						counting.add(p.getName());
						p.sendMessage(ChatColor.GREEN + "You are now in counting mode!");
						return true;
					}
					else if (counting.contains(p.getName()))
					{
						//Remove the player from counting mode
						counting.remove(p.getName());
						p.sendMessage(ChatColor.RED + "You are no longer in counting mode!");
					}
				}
				else
				{
					p.sendMessage(ChatColor.RED + "No arguments allowed! Syntax: /count");
					return true;
				}
			}
		}
		// Resetting does not require counting mode and creates an entry of 0 if none existed.
		if (command.getName().equalsIgnoreCase("countreset") && sender instanceof Player)
		{
			//Make sure we can now use a player instance
			Player p = (Player) sender;
			
			//Check for permission
			if (p.hasPermission("ezcounter.count"))
			{
				//Check if there are no arguments
				if (args.length == 0)
				{
					//Set the players count to 0
					count.put(p.getName(), 0);
				}
				else
				{
					p.sendMessage(ChatColor.RED + "No arguments allowed! Syntax: /countreset");
					return true;
				}
				
				//Let the player know the count is now 0
				p.sendMessage(ChatColor.GREEN + "Count reset!");
			}
		}
		// Always true, so the server never prints a usage message; non-player senders get no
		// reply.
		return true;
	}
	
	
	
	@EventHandler
	public void onCount(PlayerInteractEvent event)
	{
		//Get the player and item in the playerInteractEvent
		Player p = event.getPlayer();
		String pn = p.getName();
		ItemStack is = event.getItem();
		
		//Nothing to count when the hand is empty
		if (is == null)
		{
			return;
		}
		ItemMeta im = is.getItemMeta();
		
		//Get the action
		Action eventAction = event.getAction();
		
		//Get the plugins config
		FileConfiguration config = this.getConfig();
		
		//Check if the item ids are the same and if the action is not a left click
		if (is.getTypeId() == config.getInt("countitem"))
		{
			// Right clicks and any other non-left-click action on the count item add one.
			if (!eventAction.equals(Action.LEFT_CLICK_AIR) && !eventAction.equals(Action.LEFT_CLICK_BLOCK))
			{
				if (counting.contains(pn))
				{
					if (!count.containsKey(pn))
					{
						count.put(pn, 1);
					}
					else
					{
						// After a reset the stored 0 becomes 1 here, so the next click shows
						// "Count: 1".
						count.put(pn, count.get(pn) + 1);
					}
					im.setDisplayName(ChatColor.GREEN + "Count: " + ChatColor.RED + count.get(pn));
					is.setItemMeta(im);
					// Puts the renamed stack back into the player's hand.
					p.setItemInHand(is);
				}
			}
		}
	}
}
