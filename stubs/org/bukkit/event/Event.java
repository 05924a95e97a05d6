// Bukkit API stand-in.
package org.bukkit.event;

public abstract class Event {
    /**
     * Abstract in Bukkit; this returns a fresh, empty list.
     */
    public HandlerList getHandlers() {
        return new HandlerList();
    }
}
