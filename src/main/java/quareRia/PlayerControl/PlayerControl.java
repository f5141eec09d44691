/*
 * Plugin entry point. On enable it fills the configuration with default message texts and colours,
 * saves it, and copies the values into static fields that the command classes read. onCommand
 * routes /mode or /gm, /find, /msg, /gethead and /player by command name, checks permissions and
 * the sender type, and either hands off to Mode, Find or Message or answers inline. Handed-off
 * commands return true, and every other path ends in false. On disable the config is saved again.
 */
package quareRia.PlayerControl;

import quareRia.PlayerControl.Commands.Find;
import quareRia.PlayerControl.Commands.Message;
import quareRia.PlayerControl.Commands.Mode;

import java.util.Arrays;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerControl extends JavaPlugin {

	/**
	 * Filled from the config in onEnable and read by CommandPermissionDenied and Mode, so these
	 * are null until the plugin has been enabled.
	 */
	public static String CommandPermissionDeniedMessage;
	public static String CommandPermissionDeniedMessageColor;
	public static String PlayerGameModeChangeMessage;
	public static String PlayerGameModeChangeMessageColor;

	@Override
	public void onEnable() {
		Events.Server.LoadEvents.PluginEnable();

		// Copy a Config Safely
		getConfig().addDefault("CommandPermissionDeniedMessage",
				"Sorry, but you don't have permission to perform %COMMAND%");
		getConfig().addDefault("CommandPermissionDeniedMessageColor", "RED");
		getConfig().addDefault("Messages.Mode.ChangeMessage", "You are now in %MODE% Mode!");
		getConfig().addDefault("Messages.Mode.MessageColor", "GREEN");
		getConfig().options().copyDefaults(true);
		saveConfig();

		// Get Strings
		CommandPermissionDeniedMessage = getConfig().getString("CommandPermissionDeniedMessage");
		CommandPermissionDeniedMessageColor = getConfig().getString("CommandPermissionDeniedMessageColor");

		// Game Mode Messages
		PlayerGameModeChangeMessage = getConfig().getString("Messages.Mode.ChangeMessage");
		PlayerGameModeChangeMessageColor = getConfig().getString("Messages.Mode.MessageColor");

		ServerLogger.LogInfo("PlayerGameModeChangeMessage: "
				+ getConfig().getString("Messages.Mode.ChangeMessage"));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("mode") || cmd.getName().equalsIgnoreCase("gm")) {
			if (sender instanceof Player) {
				Player executer = (Player) sender;
				// Any one of gp.*, gp.admin or gp.mode is enough; /find follows the same pattern
				// with gp.find.
				if (executer.hasPermission("gp.*") || executer.hasPermission("gp.admin")
						|| executer.hasPermission("gp.mode")) {

					String queryAction = null;
					String requestedGameMode = null;

					// If there are no arguments then, we assume they want to get their Game Mode, set queryAction = "get"
					if (args.length == 0) {
						queryAction = "get";
					} else { // If there are any arguments at all (only 1 permitted) set queryAction = "set" and the requestedGameMode = args[0]
						queryAction = "set";
						requestedGameMode = args[0];
					}
					
					// args is passed along so Mode can reject more than one argument; "/mode
					// creative" arrives as "set" and "creative".
					return Mode.QueryGameMode(executer, sender, args, queryAction, requestedGameMode);
				} else { // If the user doesn't have permission to run the command or keyword for the command
					// The configured denial text gets "/mode" substituted, and the attempt is
					// logged with the first argument if there is one.
					executer.sendMessage(ChatColor.GOLD + "[MODE]: " + CommandPermissionDenied("/mode"));
					getLogger().log(Level.INFO,
							"[Goat Panda Player Control] " + executer.getName()
									+ " has tried to set their Game Mode to "
									+ (args.length > 0 ? args[0] : "") + ", but it failed with permissions!");
				}
			} else if (sender instanceof ConsoleCommandSender) {
				ServerLogger.LogWarning("[MODE]: This command cannot be used in the Server Console!");
				ServerLogger
						.LogWarning("[MODE]: Please login to the server using Minecraft to perform this command.");
			}
		} else if (cmd.getName().equalsIgnoreCase("find")) {
			// The console has no Player; Find handles that case on its own
			Player executer = sender instanceof Player ? (Player) sender : null;
			// Permission is checked on the sender, so the console can pass too; Find then takes
			// its console branch with a null executer.
			if (sender.hasPermission("gp.*")
					|| sender.hasPermission("gp.admin") || sender.hasPermission("gp.find")) {
				return Find.FindPlayer(executer, sender, args, 0);
			} else {
				sender.sendMessage(ChatColor.GOLD + "[FIND]: " + CommandPermissionDenied("/find"));
			}
		}

		// Handling of MSG Command
		else if (cmd.getName().equalsIgnoreCase("msg")) {
			if (sender instanceof Player) {
				// The argument count is checked in Message.SendMessage
				String targetPlayer = args.length > 0 ? args[0] : null;
				// Words after the target are joined with single spaces, e.g. "/msg Alex see you
				// soon" gives target "Alex" and message "see you soon". With one argument the
				// message stays null, which SendMessage never reads because it rejects fewer than
				// two arguments.
				String message = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : null;
				Player executer = (Player) sender;
				
				return Message.SendMessage(executer, sender, args, targetPlayer, executer, message);
			} else {
				ServerLogger.LogWarning("[MSG]: This cannot be used in the Server Console!");
				ServerLogger.LogWarning("[MSG]: Please login to the server using Minecraft to perform this command.");
			}
		}

		else if (cmd.getName().equalsIgnoreCase("gethead")) {
			if (sender instanceof Player) {
				Player executer = (Player) sender;
				if (args.length == 1) {
					String targetPlayer = args[0];
					// The position of PLAYER in SkullType is used as the item's data value to pick
					// the player-head form of the skull item.
					ItemStack playerSkull = new ItemStack(Material.SKULL_ITEM, 1,
							(short) SkullType.PLAYER.ordinal());
					SkullMeta skullMeta = (SkullMeta) playerSkull.getItemMeta();
					// The owner is set by name alone; nothing checks that such a player is online.
					skullMeta.setOwner(targetPlayer);
					skullMeta.setDisplayName(ChatColor.AQUA + targetPlayer
							+ "'s Head");
					playerSkull.setItemMeta(skullMeta);
					executer.getInventory().addItem(playerSkull);
					executer.sendMessage(ChatColor.AQUA
							+ "You have received "
							+ args[0] + "'s Head!");

				} else {
					executer.sendMessage(ChatColor.GOLD + "GetHead: Invalid Argument Count!");
					executer.sendMessage(ChatColor.GOLD + "Usage: /gethead player");
				}
			} else {
				getLogger()
						.log(Level.WARNING,
								"[Goat Panda Player Control] Command: "
										+ cmd.getName()
										+ " cannot be used in the Server Console!");
			}
		}

		// Handling of PLAYER Command
		else if (cmd.getName().equalsIgnoreCase("player")) {
			Player executer = sender instanceof Player ? (Player) sender : null;
			if (executer == null) {
				ServerLogger.LogWarning("[PLAYER]: This command cannot be used in the Server Console!");
			} else if (executer.hasPermission("gpplayer.player")) {
				if (args.length < 2) {
					executer.sendMessage(ChatColor.GOLD + "[PLAYER]: " + ChatColor.RED + "Invalid Argument Count!");
					executer.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.AQUA + "/player <player name> gm|mode|prop");
				} else if (args[1].equalsIgnoreCase("gm") || args[1].equalsIgnoreCase("mode")) {
					// The loop has no break, so every case-insensitive match is reported, and
					// nothing is sent when no online player matches.
					for (Player targetPlayer : Bukkit.getServer().getOnlinePlayers()) {
						if (targetPlayer.getName().equalsIgnoreCase(args[0])) {
									executer.sendMessage(ChatColor.GOLD + args[0]
									+ "'s Game Mode is: ");
									executer.sendMessage(ChatColor.AQUA + targetPlayer.getGameMode()
											.toString());
									getLogger()
											.log(Level.INFO,
													"[Goat Panda Player Control] " + args[0] + "' s Game Mode is: "+ targetPlayer.getGameMode().toString());
						}
					}
				} else if (args[1].equalsIgnoreCase("prop")) { // Player Properties Parameter
					
					// The prop option only acknowledges, and any other second argument gets no
					// reply.
					executer.sendMessage(ChatColor.GOLD + "Executed The Prop Parameter.");
				}
			} else {
				executer.sendMessage(CommandPermissionDenied("/player"));
				getLogger()
						.log(Level.INFO,
								"[Goat Panda Player Control] "
										+ executer.getName()
										+ " has tried to get another player's property, but it failed with permissions!");
			}
		}
		// Results from Mode, Find and Message return earlier. Everything else, including denials
		// and usage errors, returns false, which makes Bukkit also show the command's registered
		// usage text.
		return false;
	}

	// The configured permission-denied reply, in its colour, for the command as written
	static String CommandPermissionDenied(String command) {
		// Enum.valueOf throws for a colour name that is not a ChatColor constant. With the default
		// text and "/find", the result is red "Sorry, but you don't have permission to perform
		// /find". Only the all-upper or all-lower token is replaced.
		return ChatColor.valueOf(CommandPermissionDeniedMessageColor)
				+ CommandPermissionDeniedMessage.replaceAll("(%COMMAND%|%command%)", command);
	}

	@Override
	public void onDisable() {
		// Writes out the in-memory config, which after onEnable holds every default key.
		saveConfig();
		Events.Server.LoadEvents.PluginDisable();
	}
}
