// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit;

public interface World {
	String getName();
}
