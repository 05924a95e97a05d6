/*
 * Plugin entry point that, on enable, stores itself and its logger in static fields and registers
 * the block-GUI listener, which in turn registers the plugin message channels.
 */
package com.talronex.magmalink;

import com.talronex.magmalink.listeners.PlayerInventoryListener;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class MagmaLink extends JavaPlugin {
    public static Logger logger;
    private static Plugin plugin;

    @Override
    public void onEnable() {
        plugin = this;
        // The logger must be assigned before the listener is built, since the listener's field
        // initializer reads it through getStaticLogger.
        logger = getLogger();
        Bukkit.getPluginManager().registerEvents(new PlayerInventoryListener(this), this);
    }

    @Override
    public void onDisable() {

    }

    public static Plugin getInstance() {
        return plugin;
    }

    public static Logger getStaticLogger() {
        return logger;
    }
}
