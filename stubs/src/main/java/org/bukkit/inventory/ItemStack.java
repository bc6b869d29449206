// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Prints in record form, not in Bukkit's ItemStack format.
 */
public record ItemStack(Material type, int amount) {
}
