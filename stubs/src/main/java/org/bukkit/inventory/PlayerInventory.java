// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final String owner;
	public final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			items.add(item);
			System.out.println("[" + owner + "] received " + item);
		}
	}
}
