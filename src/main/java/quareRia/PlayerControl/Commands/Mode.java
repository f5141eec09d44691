/*
 * Reports or changes the calling player's game mode for /mode. The caller decides the action:
 * "get" with no argument, or "set" with one, passing that argument as the requested mode. A set
 * accepts a number or a name, case-insensitively, and applies it. It then replies with the change
 * message and colour held in static fields of PlayerControl, and logs the result. More than one
 * argument only prints usage, and every path returns true.
 */
package quareRia.PlayerControl.Commands;

import quareRia.PlayerControl.PlayerControl;
import quareRia.PlayerControl.ServerLogger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mode {
	
	public static boolean QueryGameMode(Player executer, CommandSender sender, String[] args, String queryAction, String requestedGameMode) {
		// Only the count is checked here; an unrecognised mode value is handled inside the set
		// case.
		if (args.length > 1) {
			executer.sendMessage(ChatColor.GOLD + "[MODE]: " + ChatColor.RED
					+ " Invalid Argument Count!");
			executer.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.AQUA
					+ "/mode [mode]");
			executer.sendMessage(ChatColor.RED + "Please use a number between 0 and 3.");
			executer.sendMessage(ChatColor.RED + "Or use any of the following values: survival, creative, spectator, adventure.");
		}
		// See What Game Mode the Player Executing the Command has.
		else if (args.length == 0 || args.length == 1) {
			// queryAction will always be "get" if there are no arguments
			// But queryAction will be "set" if there is an argument
			switch(queryAction) {
			
			// if the request is to execute a get action on their Game Mode
			case "get":
				executer.sendMessage(ChatColor.GOLD + "[MODE]: " + ChatColor.AQUA + "Your current Game Mode is " + ChatColor.GREEN
						+ executer.getGameMode().name() + ChatColor.AQUA + "!");
				break;
				
			// if the request is to execute a set action on their Game Mode
			case "set":
				// Numbers map as 0 survival, 1 creative, 2 adventure and 3 spectator, so "/mode 2"
				// and "/mode ADVENTURE" both end in GameMode.ADVENTURE; anything else reaches the
				// final else.
				if (requestedGameMode.equalsIgnoreCase("0") || requestedGameMode.equalsIgnoreCase("survival")) {
					try {
						executer.setGameMode(GameMode.SURVIVAL);
						// The colour comes from ChatColor.valueOf on the configured name, and a
						// %MODE% or %mode% token (other casings stay as written) becomes the enum
						// name, e.g. "You are now in SURVIVAL Mode!". Any exception here,
						// including one for an unknown colour name, is caught below, and the mode
						// set on the previous line is not undone there.
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.valueOf(PlayerControl.PlayerGameModeChangeMessageColor)
								+ PlayerControl.PlayerGameModeChangeMessage.replaceAll("(%MODE%|%mode%)", 
										GameMode.SURVIVAL.name()));
					} catch (Exception e) {
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.RED
								+ "Unable to set your Game Mode!");
					}
				} 
				else if (requestedGameMode.equalsIgnoreCase("1") || requestedGameMode.equalsIgnoreCase("creative")) {
					try {
						executer.setGameMode(GameMode.CREATIVE);
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.valueOf(PlayerControl.PlayerGameModeChangeMessageColor)
								+ PlayerControl.PlayerGameModeChangeMessage.replaceAll("(%MODE%|%mode%)", 
										GameMode.CREATIVE.name()));
					} catch (Exception e) {
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.RED
								+ "Unable to set your Game Mode!");
					}
				} else if (requestedGameMode.equalsIgnoreCase("3") || requestedGameMode.equalsIgnoreCase("spectator")) {
					try {
						executer.setGameMode(GameMode.SPECTATOR);
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.valueOf(PlayerControl.PlayerGameModeChangeMessageColor)
								+ PlayerControl.PlayerGameModeChangeMessage.replaceAll("(%MODE%|%mode%)", 
										GameMode.SPECTATOR.name()));
					} catch (Exception e) {
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.RED
								+ "Unable to set your Game Mode!");
					}
				} else if (requestedGameMode.equalsIgnoreCase("2") || requestedGameMode.equalsIgnoreCase("adventure")) {
					try {
						executer.setGameMode(GameMode.ADVENTURE);
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.valueOf(PlayerControl.PlayerGameModeChangeMessageColor)
								+ PlayerControl.PlayerGameModeChangeMessage.replaceAll("(%MODE%|%mode%)", 
										GameMode.ADVENTURE.name()));
					} catch (Exception e) {
						executer.sendMessage(ChatColor.AQUA
								+ "[MODE]: "
								+ ChatColor.RED
								+ "Unable to set your Game Mode!");
					}
				} else {
					executer.sendMessage(ChatColor.RED + "Please use a number between 0 and 3.");
					executer.sendMessage(ChatColor.RED + "Or use any of the following values: survival, creative, spectator, adventure.");
					// Breaking here skips the log entry below, so only recognised modes are
					// logged.
					break;
				}
				// After logging, control falls through into default, which just leaves the switch.
				ServerLogger.LogInfo("[Goat Panda Player Control] "
						+ executer.getName()
						+ " has set their Game Mode to "
						+ executer.getGameMode());
			
			// Default case where queryAction is neither "get" nor "set"
			default:
				
				break;

			}
		}
	return true;

	}
}
