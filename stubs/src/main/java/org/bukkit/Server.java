// Bukkit server stand-in, run from the console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Bukkit's Server is an interface without main; here main loads plugin.yml, enables the plugin
	 * and turns console lines into commands or interact events.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")), commands = (Map) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name")));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			Player player = players.computeIfAbsent(words[0], name -> new Player(name));
			String command = words[1].substring(1);
			if (!words[1].startsWith("/")) {
				int id = Integer.parseInt(words[2]);
				ItemStack item = player.getItemInHand();
				if (item == null || item.getTypeId() != id)
					player.setItemInHand(item = new ItemStack(id));
				server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), item));
				System.out.println(words[0] + " holds " + id + ": " + player.getItemInHand().getItemMeta().getDisplayName());
			} else if (commands.containsKey(command))
				plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
			else
				player.sendMessage("Unknown command: /" + command);
		}
	}
}
