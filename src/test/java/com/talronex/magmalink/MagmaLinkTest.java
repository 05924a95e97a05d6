package com.talronex.magmalink;

import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class MagmaLinkTest {
    static final String CLICK = "click alex 1 2 3 Cmmo:Oven";
    static final String PASSED = "click not cancelled";

    /** A fresh server in its own JVM, so no lock or cooldown carries over. */
    static List<String> run(String... lines) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "server.StandInServer").start();
        server.getOutputStream().write(String.join("\n", lines).getBytes());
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
        assertLinesMatch(List.of(PASSED, ".*Someone.*", "click cancelled", "CustomGUIOpenEvent: alex Cmmo:Oven"),
            run(CLICK, "open alex", "tick 19", "click bob 1 2 3 Cmmo:Oven", "tick 1"));
        assertLinesMatch(List.of(PASSED, PASSED), run(CLICK, "tick 20", "open alex", "click bob 1 2 3 Cmmo:Oven"));
    }

    @Test
    void heldBlockAndSpamAreRefused() throws Exception {
        assertLinesMatch(List.of(PASSED, "bob: .*Someone is already using this!", "click cancelled",
                "alex: .*Please do not spam GUIs!", "click cancelled", PASSED, PASSED),
            run(CLICK, "click bob 1 2 3 Cmmo:Oven", "click alex 4 5 6 cmmo:a", "click alex 7 8 9 minecraft:stone",
                "tick 20", "click alex 4 5 6 cmmo:a"));
    }

    @Test
    void closeFiresTheEventAndFreesTheBlock() throws Exception {
        String closed = "CustomGUICloseEvent: " + new Player("alex").getUniqueId();
        assertLinesMatch(List.of(PASSED, "CustomGUIOpenEvent: alex Cmmo:Oven", closed, PASSED),
            run(CLICK, "open alex", "tick 20", "close alex", "click bob 1 2 3 Cmmo:Oven"));
        assertLinesMatch(List.of(PASSED, closed), run("close alex", CLICK, "close alex", "open alex", "tick 20"));
    }
}
