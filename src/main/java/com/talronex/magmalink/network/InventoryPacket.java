/*
 * Immutable record pairing a player UUID with a GUI id and an opened flag.
 */
package com.talronex.magmalink.network;

import java.util.UUID;

public record InventoryPacket(UUID uuid, int guiId, boolean opened) {
}
