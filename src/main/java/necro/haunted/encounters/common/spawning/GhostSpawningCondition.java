/*
 * Spawning condition for ghost positions that can also filter matches by ghost type.
 */
package necro.haunted.encounters.common.spawning;

import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;

import java.util.Set;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class GhostSpawningCondition extends SpawningCondition<GhostSpawnablePosition> {
    public static final String NAME = "ghost";
    /**
     * Null means no ghost-type filter; otherwise the position's ghost type must be in the set.
     */
    private final Set<class_2960> ghost = null;

    @Override
    protected boolean fits(@NotNull GhostSpawnablePosition position) {
        // The base checks run first, and the type filter can only narrow their result.
        return super.fits(position) && (ghost == null || ghost.contains(position.getGhostType()));
    }

    @Override
    public @NotNull Class<? extends GhostSpawnablePosition> spawnablePositionClass() {
        return GhostSpawnablePosition.class;
    }
}
