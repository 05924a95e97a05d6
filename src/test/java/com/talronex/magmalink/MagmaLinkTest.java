package com.talronex.magmalink;

import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class MagmaLinkTest {
    static final String CLICK = "click alex 1 2 3 Cmmo:Oven";
    static final String PASSED = "click not cancelled";

    static List<String> run(String... lines) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "server.StandInServer").start();
        server.getOutputStream().write(String.join("\n", lines).getBytes());
        // Closing stdin ends the server's read loop, so the read below returns once the process
        // exits.
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes()).lines().toList();
    }

    @Test
    void enableFillsTheGetters() {
        MagmaLink plugin = new MagmaLink();
        plugin.onEnable();
        assertSame(plugin, MagmaLink.getInstance());
        assertSame(plugin.getLogger(), MagmaLink.getStaticLogger());
    }

    @Test
    void openFiresTwentyTicksLaterOnlyIfConfirmed() throws Exception {
        // Ticks 19 plus 1 make up the 20-tick delay, so the event follows bob's click; with no
        // open message nothing fires.
        assertLinesMatch(List.of(PASSED, PASSED, "CustomGUIOpenEvent: alex Cmmo:Oven"),
            run(CLICK, "open alex", "tick 19", "click bob 7 8 9 x", "tick 1"));
        assertLinesMatch(List.of(PASSED, PASSED), run(CLICK, "tick 20", "open alex", "click bob 1 2 3 Cmmo:Oven"));
    }

    @Test
    void heldBlockAndSpamAreRefused() throws Exception {
        // The .* lets any prefix come before the refusal text in the player's message.
        assertLinesMatch(List.of(PASSED, "bob: .*Someone is already using this!", "click cancelled",
                "alex: .*Please do not spam GUIs!", "click cancelled", PASSED, PASSED),
            run(CLICK, "click bob 1 2 3 Cmmo:Oven", "click alex 4 5 6 cmmo:a", "click alex 7 8 9 minecraft:stone",
                "tick 20", "click alex 4 5 6 cmmo:a"));
    }

    @Test
    void closeFiresTheEventAndFreesTheBlock() throws Exception {
        for (String leave : List.of("close alex", "quit alex")) {
            assertLinesMatch(List.of(PASSED, "CustomGUIOpenEvent: alex Cmmo:Oven",
                    "CustomGUICloseEvent: " + new Player("alex").getUniqueId(), PASSED),
                run(CLICK, "open alex", "tick 20", leave, "click bob 1 2 3 Cmmo:Oven"));
        }
    }
}
