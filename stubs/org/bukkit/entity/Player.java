// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

public record Player(String getName) {
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(getName.getBytes());
    }

    /**
     * Prints to standard output, unlike Bukkit, which sends the message to the client.
     */
    public void sendMessage(String message) {
        System.out.println(getName + ": " + message);
    }
}
