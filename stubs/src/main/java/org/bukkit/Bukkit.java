// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server running) {
		server = running;
	}

	public static Logger getLogger() {
		return server.getLogger();
	}
}
