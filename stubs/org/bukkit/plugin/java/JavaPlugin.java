// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        // Named by the class, not by the plugin description as in Bukkit.
        return Logger.getLogger(getClass().getSimpleName());
    }
}
