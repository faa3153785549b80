/*
 * Checks what the mod's mixins add to game classes, each test on its own MinecraftServer level
 * after FabricStart.init. A player reports Silph scoping only while using the scope item. A
 * fleeing ghost's walk target depends on whether the threat is a ghost. BestSpawner.init must
 * register the ghost spawning condition and position.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.spawning.BestSpawner;
import com.cobblemon.mod.common.api.spawning.CobblemonSpawnPools;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.item.HauntedItems;
import necro.haunted.encounters.common.spawning.GhostSpawnablePosition;
import necro.haunted.encounters.common.spawning.GhostSpawningCondition;
import necro.haunted.encounters.common.util.ISilphScoper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

// The mod's three mixins, applied by the Mixin agent the tests run with.
class MixinTest {
    @Test
    void playerIsSilphScopingOnlyWhileUsingTheScope() {
        FabricStart.init();
        class_3222 player = new class_3222(new MinecraftServer().method_30002());
        ISilphScoper scoper = (ISilphScoper) player;
        assertFalse(scoper.haunted_isSilphScoping());
        player.method_6122(class_1268.field_5808, new class_1799(HauntedItems.INSTANCE.getSilphScope()));
        player.method_6019(class_1268.field_5808);
        assertTrue(scoper.haunted_isSilphScoping());
        // method_6021 ends the scope use before the egg, so the later false comes from the egg and
        // not from leftover use.
        player.method_6021();
        player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("haunted_encounters", "forlorn_ghost_spawn_egg"))));
        player.method_6019(class_1268.field_5808);
        // The egg still counts as in use through method_6115, yet scoping stays off.
        assertTrue(player.method_6115());
        assertFalse(scoper.haunted_isSilphScoping());
    }

    static double fleeTargetY(class_3218 level, class_1297 threat) {
        // The threat sits 5 blocks along x and 4 above the spectral ghost; once the memory is set
        // the class_4121 behaviour must start, and the y of its stored walk target is returned.
        threat.method_5814(5.5, 70, 0.5);
        AbstractGhostEntity ghost = HauntedEntities.INSTANCE.getSpectralGhost().method_5883(level);
        ghost.method_5814(0.5, 66, 0.5);
        ghost.method_18868().method_18878(class_4140.field_22357, (class_1309) threat);
        assertTrue(class_4121.method_24603(class_4140.field_22357, 1f, 8, false).method_18922(level, ghost, 0));
        return ghost.method_18868().method_18904(class_4140.field_18445).orElseThrow().method_19094().method_18991().field_1351;
    }

    @Test
    void fleeingMeasuresAFloatingGhostFromTheGroundBelowIt() {
        FabricStart.init();
        class_3218 level = new MinecraftServer().method_30002();
        // One solid block at 5, 66, 0 lies under the threat.
        level.method_8652(new class_2338(5, 66, 0), class_2246.field_10340.method_9564(), 3);
        // A ghost threat gives a target at the fleeing ghost's own height of 66.
        assertEquals(66, fleeTargetY(level, HauntedEntities.INSTANCE.getForlornGhost().method_5883(level)), 1e-9);
        // Another threat gives the plain away vector: (-5, -4) over sqrt(41), scaled by 8, drops y
        // by 32/sqrt(41), about 5.
        assertEquals(66 - 32 / Math.sqrt(41), fleeTargetY(level, class_1299.field_6077.method_5883(level)), 1e-9);
    }

    @Test
    void bestSpawnerInitRegistersTheGhostConditionAndPositionBeforeLoadingPools() {
        FabricStart.init();
        // Both entries are removed first, so the checks below prove that init adds them again.
        SpawningCondition.Companion.conditionTypes.remove("ghost");
        SpawnablePosition.Companion.classes.remove("ghost");
        BestSpawner.INSTANCE.init();
        assertEquals(GhostSpawningCondition.class, SpawningCondition.Companion.conditionTypes.get("ghost"));
        assertEquals(GhostSpawnablePosition.class, SpawnablePosition.Companion.classes.get("ghost"));
        assertEquals("ghost", SpawnablePosition.Companion.defaultConditions.get("ghost"));
        // Ghost-conditioned details can only be in the pool if the condition type was registered
        // before the pools loaded.
        assertTrue(CobblemonSpawnPools.WORLD_SPAWN_POOL.stream().anyMatch(d -> d.condition instanceof GhostSpawningCondition));
    }
}
