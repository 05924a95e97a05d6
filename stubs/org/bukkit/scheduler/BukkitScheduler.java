// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private record Task(long dueTick, Runnable runnable) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay) {
        tasks.add(new Task(currentTick + delay, runnable));
    }

    /**
     * Time moves only through these calls, not by itself as on a server.
     */
    public void tick() {
        currentTick++;
        List<Task> due = tasks.stream().filter(task -> task.dueTick <= currentTick).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.runnable.run());
    }
}
