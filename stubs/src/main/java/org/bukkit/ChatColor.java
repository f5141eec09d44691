// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
	DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, RESET;

	// The colours' codes are 0 to f in this order; RESET's is r
	@Override
	public String toString() {
		return "\u00A7" + (this == RESET ? "r" : Integer.toHexString(ordinal()));
	}

	public static String stripColor(String text) {
		return text.replaceAll("\u00A7.", "");
	}
}
