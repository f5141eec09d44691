/*
 * Delivers a private chat line from one player to an online player found by case-insensitive name,
 * then tells the sender whether it arrived. The caller has already joined the message words. With
 * fewer than two arguments only usage lines are sent, and the target and text are never read. It
 * returns true in every case.
 */
package quareRia.PlayerControl.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message {
	public static boolean SendMessage(Player executer, CommandSender sender, String[] args, String targetPlayer, Player messageFrom, String message) {

		if (args.length < 2) {
			executer.sendMessage(ChatColor.GOLD + "[FIND]: "
					+ ChatColor.RED + "Invalid Argument Count!");
			executer.sendMessage(ChatColor.GOLD + "Usage: "
					+ ChatColor.AQUA + "/msg <player name>");
		} else {
			for (Player _onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
				// Deliver the message to the first online player whose name matches the target
				if (_onlinePlayer.getName().equalsIgnoreCase(
						targetPlayer)) {
					_onlinePlayer.sendMessage(ChatColor.GOLD + "[" + messageFrom.getName() + "]: "
							+ ChatColor.RESET
							+ message);
					executer.sendMessage(ChatColor.GOLD
							+ "[MSG]: "
							+ ChatColor.AQUA
							+ "Your message to "
							+ ChatColor.GREEN
							+ _onlinePlayer.getName()
							+ ChatColor.AQUA
							+ " has been sent successfully!");
					return true;
				}
			}
			// Reached only when no online name matches, so nobody but the sender sees anything.
			executer.sendMessage(ChatColor.GOLD + "[MSG]: "
					+ ChatColor.RED
					+ "Your message to "
					+ ChatColor.GREEN
					+ targetPlayer
					+ ChatColor.RED
					+ " could not be sent: The player is not online!");
		}
		return true;
	}
}
