/*
 * Controls opening of custom GUIs from blocks whose block data contains "cmmo:". A right-click
 * reserves the block's location with an unconfirmed entry and puts the player on cooldown. A
 * "cmmo:open_gui" plugin message confirms that player's entry, and 20 ticks later a scheduled task
 * fires CustomGUIOpenEvent if it was confirmed, or frees the location if not. A "cmmo:close_gui"
 * message or a quit removes the player's entry and fires CustomGUICloseEvent. The location map and
 * cooldown set are static, so all instances share them.
 */
package com.talronex.magmalink.listeners;

import com.talronex.magmalink.MagmaLink;
import com.talronex.magmalink.events.CustomGUICloseEvent;
import com.talronex.magmalink.events.CustomGUIOpenEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class PlayerInventoryListener implements Listener {
    Logger logger = MagmaLink.getStaticLogger();
    /**
     * One entry per reserved block location, whether confirmed or not.
     */
    private static final HashMap<Location, Validated> activeLocationHashmap = new HashMap<>();
    private static final Set<UUID> coolDowns = new HashSet<>();
    private final Plugin plugin;

    public PlayerInventoryListener(Plugin plugin) {
        this.plugin = plugin;
        Bukkit.getMessenger().registerIncomingPluginChannel(plugin, "cmmo:open_gui", (channel, player, message) ->
            setValidated(player.getUniqueId()));
        Bukkit.getMessenger().registerIncomingPluginChannel(plugin, "cmmo:close_gui", (channel, player, message) ->
            removeValidated(player.getUniqueId()));
    }

    @EventHandler
    public void blockRightClickEvent(PlayerInteractEvent event) {
        Block block = event.getClickedBlock();
        Player player = event.getPlayer();
        if (block != null && event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // The match ignores case, but guiName below keeps the raw string.
            if (block.getBlockData().getAsString().toLowerCase().contains("cmmo:")) {
                String guiName = block.getBlockData().getAsString();
                Location location = block.getLocation();
                // Any existing entry blocks the block, even one made by the same player.
                if (activeLocationHashmap.containsKey(location)) {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.RED + "Someone is already using this!");
                    return;
                }
                if (coolDowns.contains(player.getUniqueId())) {
                    player.sendMessage(ChatColor.RED + "Please do not spam GUIs!");
                    event.setCancelled(true);
                    return;
                }
                // The cooldown is cleared only by the delayed task, so every attempt locks the
                // player out for 20 ticks, whatever the outcome.
                coolDowns.add(player.getUniqueId());
                activeLocationHashmap.put(location, new Validated(player.getUniqueId(), false));
                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, () -> {
                    if (validateInventoryOpenEvent(location)) {
                        Bukkit.getPluginManager().callEvent(new CustomGUIOpenEvent(player, guiName));
                    }
                    coolDowns.remove(player.getUniqueId());
                }, 20L);
            }
        }
    }

    @EventHandler
    public void playerQuitEvent(PlayerQuitEvent event) {
        removeValidated(event.getPlayer().getUniqueId());
    }

    private boolean validateInventoryOpenEvent(Location location) {
        // A missing entry, for example one already removed by a close message or quit, falls back
        // to an unconfirmed placeholder, so the result is false and the remove below does nothing.
        boolean value = activeLocationHashmap.getOrDefault(location, new Validated(UUID.randomUUID(), false)).validated;
        // Confirmed entries stay in the map, keeping the location busy until a close message or
        // quit removes them.
        if (!value) activeLocationHashmap.remove(location);
        return value;
    }

    private static void setValidated(UUID uuid) {
        // Only the first unconfirmed entry for this player is marked; the return stops the loop
        // after one match.
        for (Map.Entry<Location, Validated> entry : activeLocationHashmap.entrySet()) {
            Validated validated = entry.getValue();
            if (validated.uuid.equals(uuid) && !validated.validated) {
                validated.validated = true;
                return;
            }
        }
    }

    /**
     * Removes only the first entry found for the player and fires the close event even if that
     * entry was never confirmed. The return right after the remove stops iteration over the map it
     * just changed.
     */
    private static void removeValidated(UUID uuid) {
        for (Map.Entry<Location, Validated> entry : activeLocationHashmap.entrySet()) {
            Validated validated = entry.getValue();
            if (validated.uuid.equals(uuid)) {
                activeLocationHashmap.remove(entry.getKey());
                Bukkit.getPluginManager().callEvent(new CustomGUICloseEvent(uuid));
                return;
            }
        }
    }

    /**
     * Mutable pair; setValidated flips the flag in place, so the map entry updates without another
     * put.
     */
    private static class Validated {
        public boolean validated;
        public UUID uuid;

        public Validated(UUID uuid, boolean validated) {
            this.validated = validated;
            this.uuid = uuid;
        }
    }


}
