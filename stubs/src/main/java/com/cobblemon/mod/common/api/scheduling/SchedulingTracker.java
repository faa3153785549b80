// Stand-in for Cobblemon's SchedulingTracker: actions run after a number of ticks, plain.
package com.cobblemon.mod.common.api.scheduling;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SchedulingTracker {
    private static final class Task {
        int ticks;
        Function0<Unit> action;
    }

    private final List<Task> tasks = new ArrayList<>();

    public void after(float seconds, Function0<Unit> action) {
        Task task = new Task();
        // Counts 20 ticks per second here, so 0.5 s gives 10 updates; Cobblemon's tracker
        // subtracts elapsed seconds instead.
        task.ticks = Math.round(seconds * 20);
        task.action = action;
        tasks.add(task);
    }

    public void update() {
        for (Task task : List.copyOf(tasks)) {
            if (--task.ticks <= 0) {
                tasks.remove(task);
                task.action.invoke();
            }
        }
    }
}
