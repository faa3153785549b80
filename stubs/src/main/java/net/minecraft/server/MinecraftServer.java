// Stand-in for Minecraft's MinecraftServer: one overworld level, ticking it and the server tasks, plain.
package net.minecraft.server;

import com.cobblemon.mod.common.api.scheduling.SchedulingFunctionsKt;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.class_1267;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private int tickCount;

    public class_3218 method_30002() {
        return overworld;
    }

    public Iterable<class_3218> method_3738() {
        return List.of(overworld);
    }

    public int method_3780() {
        return tickCount;
    }

    public void method_3776(class_1267 difficulty, boolean forced) {
        overworld.difficulty = difficulty;
    }

    public void method_3748(BooleanSupplier haveTime) {
        tickCount++;
        overworld.method_18765(haveTime);
        SchedulingFunctionsKt.serverTaskTracker.update();
    }
}
