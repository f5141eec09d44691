/*
 * Answers /find by scanning the online players for a case-insensitive name match and reporting
 * that player's world. A player sender gets the answer as chat lines, and the console gets it as
 * log entries. The name is read from args at playerNameIndex, which the caller sets to 0, and
 * exactly one argument is accepted. Every path returns true, and a sender that is neither a player
 * nor the console gets no output.
 */
package quareRia.PlayerControl.Commands;

import quareRia.PlayerControl.ServerLogger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Find {
	
	public static boolean FindPlayer(Player executer, CommandSender sender, String[] args, Integer playerNameIndex) {
	if (sender instanceof Player) {
		if (args.length == 0 || args.length > 1) {
			executer.sendMessage(ChatColor.GOLD + "[FIND]: "
					+ ChatColor.RED + "Invalid Argument Count!");
			executer.sendMessage(ChatColor.GOLD + "Usage: "
					+ ChatColor.AQUA + "/find <player name>");
			return true;
			} else if (args.length == 1)  {
		for (Player _onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
			// The first match ends the search, so only the earliest matching entry in the online
			// list is reported.
			if (_onlinePlayer.getName().equalsIgnoreCase(args[playerNameIndex])) {
				// We are holding a string for the World the player in question is on,
				// so that we can use the String to perform logic on what world the targetedPlayer is on.
				String _worldName = _onlinePlayer.getLocation().getWorld().getName();
				executer.sendMessage(ChatColor.GOLD + "[FIND]: "
						+ ChatColor.AQUA + "Found Targeted player "
						+ ChatColor.GOLD + _onlinePlayer.getName());
				executer.sendMessage(ChatColor.AQUA
						+ " on world " + ChatColor.GREEN + _worldName);
				return true;
			}
		}
		executer.sendMessage(ChatColor.GOLD + "[FIND]: "
				+ ChatColor.RED + "Could not find targeted player "
				+ ChatColor.GOLD
				+ args[playerNameIndex]
				+ ChatColor.RED
				+ " on this server!");
		return true;
		}
	} else if (sender instanceof ConsoleCommandSender) {
		// Here executer is null, so every reply goes to the server log instead of chat; a wrong
		// argument count falls through to the final return.
		if (args.length == 0 || args.length > 1) {
			ServerLogger
					.LogWarning("[FIND]: Invalid Argument Count!");
			ServerLogger.LogWarning("Usage: /find <player name>");
		} else if (args.length == 1) {
			for (Player _onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
				if (_onlinePlayer.getName().equalsIgnoreCase(args[playerNameIndex])) {
					String _worldName = _onlinePlayer.getLocation().getWorld()
							.getName();
					ServerLogger
							.LogInfo("[FIND]: Found Targeted player "
									+ _onlinePlayer.getName());
					ServerLogger.LogInfo(" on world " + _worldName);
					return true;
				}
			}
			ServerLogger
					.LogWarning("[FIND]: Could not find targeted player "
							+ args[playerNameIndex] + " on this server!");
			return true;
		}
	}
	return true;
}
}
