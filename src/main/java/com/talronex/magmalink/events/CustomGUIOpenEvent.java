/*
 * Cancellable Bukkit event fired when a player's block-triggered GUI open has been confirmed,
 * carrying the player and GUI name. Bukkit reaches handlers through the static getHandlerList, so
 * it and getHandlers return the same shared list.
 */
package com.talronex.magmalink.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CustomGUIOpenEvent extends Event implements Cancellable {
    private static final HandlerList HANDLERS = new HandlerList();
    private final Player player;
    private final String guiName;
    private boolean cancelled;

    public CustomGUIOpenEvent(Player player, String guiName) {
        this.player = player;
        this.guiName = guiName;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * The listener passes the clicked block's full block-data string here, in its original case.
     */
    public String getGuiName() {
        return guiName;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
