// Stand-in for Cobblemon's spawn pools: the world pool that BestSpawner.init() fills.
package com.cobblemon.mod.common.api.spawning;

import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import java.util.ArrayList;
import java.util.List;

public class CobblemonSpawnPools {
    public static final List<SpawnDetail> WORLD_SPAWN_POOL = new ArrayList<>();
}
