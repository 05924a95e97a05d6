package com.talronex.magmalink.events;

import java.util.UUID;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when the client reports its GUI closed; not cancellable, as the block is already free.
 */
public class CustomGUICloseEvent extends Event {
    /**
     * Bukkit requires each event class to expose one static HandlerList through getHandlerList,
     * the same one getHandlers returns.
     */
    private static final HandlerList HANDLERS = new HandlerList();
    private final UUID uuid;

    public CustomGUICloseEvent(UUID uuid) {
        this.uuid = uuid;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public UUID getUuid() {
        return uuid;
    }
}
