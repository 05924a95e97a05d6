// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    /**
     * Each service is one instance made here, unlike Bukkit, whose getters forward to the running
     * server.
     */
    private static final PluginManager PLUGIN_MANAGER = new PluginManager();
    private static final Messenger MESSENGER = new Messenger();
    private static final BukkitScheduler SCHEDULER = new BukkitScheduler();

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static Messenger getMessenger() {
        return MESSENGER;
    }

    public static BukkitScheduler getScheduler() {
        return SCHEDULER;
    }
}
