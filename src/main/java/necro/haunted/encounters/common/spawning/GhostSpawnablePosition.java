/*
 * Spawn position that also keeps the ghost id given at construction, read back unchanged through
 * getGhostType.
 */
package necro.haunted.encounters.common.spawning;

import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/**
 * Spawnable position for the "ghost" context, carrying the id of the ghost being revealed.
 */
public class GhostSpawnablePosition extends SpawnablePosition {
    /**
     * Final and set only in the constructor, so every caller of getGhostType sees the id the
     * position was created with.
     */
    private final class_2960 ghostType;

    public GhostSpawnablePosition(SpawnCause cause, class_3218 world, class_2338 position, List<SpawningInfluence> influences, class_2960 ghostType) {
        super(cause, world, position, influences);
        this.ghostType = ghostType;
    }

    public class_2960 getGhostType() {
        return ghostType;
    }
}
