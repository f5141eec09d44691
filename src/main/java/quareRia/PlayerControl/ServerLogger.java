/*
 * Sends plugin messages through the java.util.logging Logger registered under the server logger's
 * name, which is the same logger object the server uses. The methods differ only in level, with
 * SEVERE for LogError.
 */
package quareRia.PlayerControl;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;

public class ServerLogger {
	final static Logger serverLogger = Logger.getLogger(Bukkit
			.getLogger().getName());

	public static void Log(Level level, String message) {
		serverLogger.log(level, message);
	}

	public static void LogInfo(String message) {
		serverLogger.log(Level.INFO, message);
	}

	public static void LogWarning(String message) {
		serverLogger.log(Level.WARNING, message);
	}

	public static void LogError(String message) {
		serverLogger.log(Level.SEVERE, message);
	}
}
