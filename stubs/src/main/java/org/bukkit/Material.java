// Bukkit stand-in: block and item types.
package org.bukkit;

public enum Material {
	SIGN_POST, WALL_SIGN, STONE, BREAD, APPLE, DIAMOND
}
