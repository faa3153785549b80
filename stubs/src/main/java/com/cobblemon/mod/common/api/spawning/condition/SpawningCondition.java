// Stand-in for Cobblemon's SpawningCondition (+Companion registering condition classes by name).
package com.cobblemon.mod.common.api.spawning.condition;

import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import java.util.HashMap;
import java.util.Map;

public abstract class SpawningCondition<P extends SpawnablePosition> {
    public static final Companion Companion = new Companion();

    /**
     * Always true here, so only the position class is checked; Cobblemon's conditions also test
     * their fields, such as biomes.
     */
    protected boolean fits(P position) {
        return true;
    }

    public abstract Class<? extends P> spawnablePositionClass();

    public boolean isSatisfiedBy(SpawnablePosition position) {
        Class<? extends P> clazz = spawnablePositionClass();
        return clazz.isInstance(position) && fits(clazz.cast(position));
    }

    public static final class Companion {
        public final Map<String, Class<? extends SpawningCondition<?>>> conditionTypes = new HashMap<>();

        public void register(String name, Class<? extends SpawningCondition<?>> clazz) {
            conditionTypes.put(name, clazz);
        }
    }
}
