// Stand-in for Minecraft's MinecraftServer: one overworld level, ticking it and the server tasks, plain.
package net.minecraft.server;

import com.cobblemon.mod.common.api.scheduling.SchedulingFunctionsKt;
import java.util.function.BooleanSupplier;
import net.minecraft.class_1267;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private int tickCount;

    public class_3218 method_30002() {
        return overworld;
    }

    public void method_3776(class_1267 difficulty, boolean forced) {
        // Ignores forced, whereas Minecraft leaves a locked difficulty alone unless forced and
        // keeps hardcore worlds on hard.
        overworld.difficulty = difficulty;
    }

    public void method_3748(BooleanSupplier haveTime) {
        tickCount++;
        overworld.method_18765(haveTime);
        SchedulingFunctionsKt.serverTaskTracker.update();
    }
}
