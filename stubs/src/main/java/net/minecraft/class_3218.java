// Stand-in for Minecraft's ServerLevel (class_3218): ticks its entities and time, records particles sent, plain.
package net.minecraft;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public void method_29199(long time) {
        dayTime = time;
    }

    /**
     * Only advances both clocks and ticks entities; Minecraft also ticks weather, blocks and
     * chunks.
     */
    public void method_18765(BooleanSupplier haveTime) {
        gameTime++;
        dayTime++;
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }

    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }
}
