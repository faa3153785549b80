// Stand-in for Cobblemon's EntitySpawnResult, plain.
package com.cobblemon.mod.common.api.spawning.detail;

import java.util.List;
import net.minecraft.class_1297;

public class EntitySpawnResult {
    private final List<class_1297> entities;

    public EntitySpawnResult(List<class_1297> entities) {
        this.entities = entities;
    }

    public List<class_1297> getEntities() {
        return entities;
    }
}
