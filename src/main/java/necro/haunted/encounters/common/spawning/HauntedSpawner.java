/*
 * Holds the ghost spawner, which onServerStart builds on Cobblemon's world spawn pool.
 */
package necro.haunted.encounters.common.spawning;

import com.cobblemon.mod.common.api.spawning.CobblemonSpawnPools;
import com.cobblemon.mod.common.api.spawning.spawner.BasicSpawner;

public class HauntedSpawner {
    public static BasicSpawner GHOST_SPAWNER;

    public static void onServerStart() {
        // A new spawner replaces the old one on each call; the field is null until the first call.
        GHOST_SPAWNER = new BasicSpawner(GhostSpawningCondition.NAME, CobblemonSpawnPools.WORLD_SPAWN_POOL, -1);
    }
}
