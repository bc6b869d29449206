// Bukkit stand-in: the state of a block.
package org.bukkit.block;

public interface BlockState {
	boolean update(boolean force);
}
