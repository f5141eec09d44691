// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit;

// In the game's order: the ordinal is the skull item's data value
public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
