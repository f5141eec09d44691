// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final Collection<String> permissions;
	private final PlayerInventory inventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, World world, Collection<String> permissions) {
		this.name = name;
		this.location = new Location(world);
		this.permissions = permissions;
		this.inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the names given at join count; Bukkit also applies permission defaults, such as
		// those granted to operators.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}
}
