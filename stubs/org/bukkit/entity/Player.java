// Bukkit API stand-in.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public record Player(String getName) {
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(getName.getBytes(StandardCharsets.UTF_8));
    }

    public void sendMessage(String message) {
        System.out.println(getName + ": " + message);
    }
}
