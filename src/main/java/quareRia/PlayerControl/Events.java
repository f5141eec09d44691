/*
 * Holds the plugin's start and stop hooks, each of which writes one info line through ServerLogger
 * and returns true.
 */
package quareRia.PlayerControl;

public class Events {
	public static class Server {
		public static class LoadEvents {
			public static boolean PluginEnable() {
				ServerLogger.LogInfo("[Goat Panda Player Control] Plugin Enabled!");
				return true;
			}

			public static boolean PluginDisable() {
				ServerLogger.LogInfo("[Goat Panda Player Control] Plugin Disabled!");
				return true;
			}
		}
	}
}
