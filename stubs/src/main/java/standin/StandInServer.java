// Stand-in for a Bukkit server, not a real one: it loads the plug-in that plugin.yml names,
// enables it and hands it the commands typed on standard input. See the README.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ConsoleCommandSender {
	private final Logger logger = Logger.getLogger("Minecraft");
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Map<String, List<String>>> commands;
	private final JavaPlugin plugin;

	public StandInServer(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, List<String>>>) description.get("commands");
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	// Takes one typed line; false once the server has stopped
	public boolean type(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join")) {
			players.add(new Player(words[1], () -> words.length > 2 ? words[2] : "world",
					Arrays.asList(words).subList(Math.min(3, words.length), words.length)));
		} else if (words[0].endsWith(":")) {
			String name = words[0].substring(0, words[0].length() - 1);
			CommandSender sender = player(name);
			if (sender == null) {
				logger.warning(name + " is not online");
			} else {
				command(sender, Arrays.copyOfRange(words, 1, words.length));
			}
		} else {
			command(this, words);
		}
		return true;
	}

	private void command(CommandSender sender, String[] words) {
		String label = words[0].replaceFirst("^/", "");
		for (Map.Entry<String, Map<String, List<String>>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(label) || command.getValue()
					.getOrDefault("aliases", Collections.emptyList()).contains(label.toLowerCase())) {
				try {
					// Bukkit first tests any permission that plugin.yml sets for the command, and
					// it sends the usage text when onCommand returns false. This stub calls
					// onCommand directly and ignores the result.
					plugin.onCommand(sender, new Command(command.getKey()), label,
							Arrays.copyOfRange(words, 1, words.length));
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Could not pass command " + label + " to the plug-in", e);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	public Player player(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	@Override
	public List<Player> getOnlinePlayers() {
		return players;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public void sendMessage(String message) {
		logger.info(ChatColor.stripColor(message));
	}

	// The console has every permission
	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		StandInServer server = new StandInServer(new File("plugins"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = input.readLine();
		} while (server.type(line == null ? "stop" : line));
	}
}
