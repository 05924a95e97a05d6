// Server stand-in; its console plays the players and their client mod.
package server;

import static java.lang.Integer.parseInt;

import com.talronex.magmalink.events.CustomGUICloseEvent;
import com.talronex.magmalink.events.CustomGUIOpenEvent;

import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        Properties descriptor = new Properties();
        // Parses plugin.yml as Java properties, which understand only flat key: value lines,
        // unlike a real server's YAML loader.
        descriptor.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(descriptor.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onOpen(CustomGUIOpenEvent event) {
                System.out.println("CustomGUIOpenEvent: " + event.getPlayer().getName() + " " + event.getGuiName());
            }

            @EventHandler
            public void onClose(CustomGUICloseEvent event) {
                System.out.println("CustomGUICloseEvent: " + event.getUuid());
            }
        }, plugin);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] word = console.nextLine().split(" ");
            switch (word[0]) {
                case "click" -> {
                    Location location = new Location(parseInt(word[2]), parseInt(word[3]), parseInt(word[4]));
                    // Each command makes a new Player from the name, where a real server would
                    // pass the same object for one player.
                    PlayerInteractEvent event = new PlayerInteractEvent(new Player(word[1]), Action.RIGHT_CLICK_BLOCK,
                        new Block(location, () -> word[5]));
                    Bukkit.getPluginManager().callEvent(event);
                    System.out.println(event.isCancelled() ? "click cancelled" : "click not cancelled");
                }
                case "open", "close" -> Bukkit.getMessenger()
                    .dispatchIncomingMessage(new Player(word[1]), "cmmo:" + word[0] + "_gui", new byte[0]);
                case "quit" -> Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(new Player(word[1])));
                case "tick" -> {
                    for (int i = parseInt(word[1]); i > 0; i--) {
                        Bukkit.getScheduler().tick();
                    }
                }
            }
        }
    }
}
