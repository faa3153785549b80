// Stand-in for Cobblemon's SpawnablePosition (+Companion registering position classes by context name).
package com.cobblemon.mod.common.api.spawning.position;

import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public abstract class SpawnablePosition {
    public static final Companion Companion = new Companion();
    private final SpawnCause cause;
    private final class_3218 world;
    private final class_2338 position;
    private final List<SpawningInfluence> influences;

    public SpawnablePosition(SpawnCause cause, class_3218 world, class_2338 position, List<SpawningInfluence> influences) {
        this.cause = cause;
        this.world = world;
        this.position = position;
        this.influences = influences;
    }

    public SpawnCause getCause() {
        return cause;
    }

    public class_3218 getWorld() {
        return world;
    }

    public class_2338 getPosition() {
        return position;
    }

    public static final class Companion {
        public final Map<String, Class<? extends SpawnablePosition>> classes = new HashMap<>();
        public final Map<String, String> defaultConditions = new HashMap<>();

        public void register(String name, Class<? extends SpawnablePosition> clazz, String defaultCondition) {
            classes.put(name, clazz);
            defaultConditions.put(name, defaultCondition);
        }
    }
}
