// Stand-in for Cobblemon's scheduling functions: server tasks counted in server ticks.
package com.cobblemon.mod.common.api.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SchedulingFunctionsKt {
    public static final SchedulingTracker serverTaskTracker = new SchedulingTracker();

    public static void afterOnServer(float seconds, Function0<Unit> action) {
        serverTaskTracker.after(seconds, action);
    }
}
