// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.block.data.BlockData;

public record Block(Location getLocation, BlockData getBlockData) {
}
