/*
 * Drives the plug-in end to end: each test gets a fresh server in a temporary folder with two
 * players, types command lines as a player or as the console, and checks replies, game modes,
 * inventory or the saved config. Player replies are read from each Player's message list, and
 * console replies from the "Minecraft" logger's records collected in log.
 */
package quareRia.PlayerControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

// Each test runs the plug-in on the stand-in server and types lines as its console does
public class PlayerControlTest {
	/**
	 * Static because the handler below is added only once; start() clears it for each test, and
	 * the server logs to this same logger.
	 */
	static final List<String> log = new ArrayList<>();
	static {
		Logger.getLogger("Minecraft").addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	StandInServer server;
	File config;

	@Before
	public void start() throws Exception {
		log.clear();
		// The server names the data folder after the name in plugin.yml, which this path expects
		// to be PlayerControl.
		config = new File(folder.getRoot(), "PlayerControl/config.yml");
		server = new StandInServer(folder.getRoot());
		// Alex is in "world" with the permissions listed after it; Bob is in "nether" with none,
		// so the refusals below come from Bob.
		server.type("join Alex world gp.mode gp.find gpplayer.player");
		server.type("join Bob nether");
	}

	// What the player reads after typing the command, without colour codes
	String type(String name, String command) {
		Player player = server.player(name);
		// Cleared so that only this command's replies are returned, joined by newlines.
		player.messages.clear();
		server.type(name + ": " + command);
		return ChatColor.stripColor(String.join("\n", player.messages));
	}

	@Test
	public void enablingWritesTheDefaultsAndDisablingSavesThem() throws Exception {
		assertEquals("{CommandPermissionDeniedMessage=Sorry, but you don't have permission to perform %COMMAND%, "
				+ "CommandPermissionDeniedMessageColor=RED, "
				+ "Messages={Mode={ChangeMessage=You are now in %MODE% Mode!, MessageColor=GREEN}}}",
				new Yaml().load(new String(Files.readAllBytes(config.toPath()), "UTF-8")).toString());
		// Deleted so that the check below shows stopping writes the file again.
		config.delete();
		server.type("stop");
		assertTrue(config.exists());
	}

	@Test
	public void anEditedConfigChangesTheReplies() throws Exception {
		// Stopped before the edit, since stopping saves the config and would write over the edited
		// file.
		server.type("stop");
		Files.write(config.toPath(), ("CommandPermissionDeniedMessage: No %command% for you\n"
				+ "CommandPermissionDeniedMessageColor: DARK_PURPLE\n"
				+ "Messages:\n  Mode:\n    ChangeMessage: Now in %MODE%\n    MessageColor: YELLOW\n").getBytes("UTF-8"));
		// Same folder, so the new plug-in loads the edited file.
		start();
		type("Alex", "mode 1");
		// Read raw rather than through type(), so the colours can be checked.
		assertEquals(ChatColor.AQUA + "[MODE]: " + ChatColor.YELLOW + "Now in CREATIVE", server.player("Alex").messages.get(0));
		type("Bob", "find Alex");
		// The lowercase %command% is still filled in, here with /find.
		assertEquals(ChatColor.GOLD + "[FIND]: " + ChatColor.DARK_PURPLE + "No /find for you", server.player("Bob").messages.get(0));
	}

	@Test
	public void modeTellsAndSetsOnesOwnGameMode() {
		assertEquals("[MODE]: Your current Game Mode is SURVIVAL!", type("Alex", "mode"));
		// The server strips the leading slash.
		assertEquals("[MODE]: You are now in CREATIVE Mode!", type("Alex", "/mode 1"));
		type("Alex", "gm adventure");
		assertEquals(GameMode.ADVENTURE, server.player("Alex").getGameMode());
		type("Alex", "mode 3");
		assertEquals(GameMode.SPECTATOR, server.player("Alex").getGameMode());
		assertTrue(type("Alex", "mode 1 2").startsWith("[MODE]:  Invalid Argument Count!"));
		assertEquals(GameMode.SPECTATOR, server.player("Alex").getGameMode());
		assertEquals("[MODE]: Sorry, but you don't have permission to perform /mode", type("Bob", "mode 1"));
		assertEquals(GameMode.SURVIVAL, server.player("Bob").getGameMode());
		// A line without a "name:" prefix runs as the console, whose replies go to log.
		server.type("mode 1");
		assertTrue(log.contains("[MODE]: This command cannot be used in the Server Console!"));
	}

	@Test
	public void findTellsThePlayersWorld() {
		// Lookup ignores case; the reply is two messages, the second being " on world nether".
		assertEquals("[FIND]: Found Targeted player Bob\n on world nether", type("Alex", "find bob"));
		assertEquals("[FIND]: Could not find targeted player Cat on this server!", type("Alex", "find Cat"));
		server.type("find Bob");
		assertTrue(log.contains(" on world nether"));
	}

	@Test
	public void msgReachesTheNamedPlayer() {
		assertEquals("[MSG]: Your message to Bob has been sent successfully!", type("Alex", "msg bob hello there"));
		// Bob has received nothing else in this test, so index 0 is this message.
		assertEquals("[Alex]: hello there", ChatColor.stripColor(server.player("Bob").messages.get(0)));
		assertEquals("[MSG]: Your message to Cat could not be sent: The player is not online!", type("Alex", "msg Cat hi"));
		assertTrue(type("Alex", "msg Bob").contains("Invalid Argument Count!"));
	}

	@Test
	public void getheadGivesTheNamedPlayersSkull() {
		assertEquals("You have received Bob's Head!", type("Alex", "gethead Bob"));
		// Data value 3 is PLAYER's place in SkullType: SKELETON 0, WITHER 1, ZOMBIE 2, PLAYER 3.
		assertEquals("[1 SKULL_ITEM:3 \"Bob's Head\" owner Bob]", server.player("Alex").getInventory().items.toString());
		assertTrue(type("Alex", "gethead").contains("Invalid Argument Count!"));
	}

	@Test
	public void playerTellsTheNamedPlayersGameModeOnly() {
		// This makes the SURVIVAL reply below Bob's mode and not the sender's.
		type("Alex", "mode 1");
		assertEquals("Bob's Game Mode is: \nSURVIVAL", type("Alex", "player Bob gm"));
		assertEquals("Executed The Prop Parameter.", type("Alex", "player Bob prop"));
		assertTrue(type("Alex", "player Bob").contains("Invalid Argument Count!"));
		server.type("player Bob gm");
		assertTrue(log.contains("[PLAYER]: This command cannot be used in the Server Console!"));
		assertEquals("Sorry, but you don't have permission to perform /player", type("Bob", "player Alex mode"));
	}
}
