// Bukkit API stand-in.
package org.bukkit.plugin.messaging;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Messenger {
    private final Map<String, PluginMessageListener> listeners = new HashMap<>();

    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
        // Keeps one listener per channel, the latest, while Bukkit keeps all.
        listeners.put(channel, listener);
    }

    public void dispatchIncomingMessage(Player player, String channel, byte[] message) {
        listeners.get(channel).onPluginMessageReceived(channel, player, message);
    }
}
