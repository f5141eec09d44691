// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	Logger getLogger();
}
