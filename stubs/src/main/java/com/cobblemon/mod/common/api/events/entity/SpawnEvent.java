// Stand-in for Cobblemon's cancelable SpawnEvent, plain.
package com.cobblemon.mod.common.api.events.entity;

import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import net.minecraft.class_1297;

public class SpawnEvent<T extends class_1297> {
    private final T entity;
    private final SpawnablePosition spawnablePosition;
    private boolean canceled;

    public SpawnEvent(T entity, SpawnablePosition spawnablePosition) {
        this.entity = entity;
        this.spawnablePosition = spawnablePosition;
    }

    public T getEntity() {
        return entity;
    }

    public SpawnablePosition getSpawnablePosition() {
        return spawnablePosition;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}
