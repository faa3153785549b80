// Stand-in for Cobblemon's SpawnDetail: one entry of a spawn pool file, plain.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;

public class SpawnDetail {
    public String id;
    public String pokemon;
    public String context;
    public String bucket = "common";
    public float weight = 1;
    public transient SpawningCondition<?> condition;

    public boolean fits(SpawnablePosition position) {
        Class<? extends SpawnablePosition> clazz = SpawnablePosition.Companion.classes.get(context);
        // Uses its single condition; Cobblemon's detail needs one of its conditions to fit and
        // none of its anticonditions.
        return clazz != null && clazz.isInstance(position) && condition.isSatisfiedBy(position);
    }
}
