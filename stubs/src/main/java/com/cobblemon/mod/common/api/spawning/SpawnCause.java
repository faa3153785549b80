// Stand-in for Cobblemon's SpawnCause: the spawner and entity behind a spawn, plain.
package com.cobblemon.mod.common.api.spawning;

import com.cobblemon.mod.common.api.spawning.detail.SpawnAction;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import net.minecraft.class_1297;

public abstract class SpawnCause {
    private final Spawner spawner;
    private final class_1297 entity;

    public SpawnCause(Spawner spawner, class_1297 entity) {
        this.spawner = spawner;
        this.entity = entity;
    }

    public class_1297 getEntity() {
        return entity;
    }

    public void affectSpawn(SpawnAction<?> action, class_1297 entity) {
    }
}
