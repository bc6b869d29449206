// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colors here; Bukkit's ChatColor has many more.
	 */
	DARK_BLUE, BLUE, RED;

	public String toString() {
		return "\u00a7" + "19c".charAt(ordinal());
	}
}
