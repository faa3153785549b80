/*
 * Adds the ghost types to biome spawn lists and registers a spawn placement predicate for each.
 * Biomes are chosen by existing mobs: spawnsOneOf(target) selects the biomes where the target type
 * already spawns, sometimes narrowed to one dimension. Every entry uses the class_1311.field_6302
 * group with group sizes of 1 to 3. registerSpawns() needs HauntedEntities.INSTANCE to be set.
 */
package necro.haunted.encounters.fabric.spawning;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2902;
import net.minecraft.class_9169;

public class FabricSpawnPlacements {

    private static void registerSpawn(class_1299<? extends AbstractGhostEntity> type, class_1299<?> target, int weight) {
        BiomeModifications.addSpawn(BiomeSelectors.spawnsOneOf(target), class_1311.field_6302, type, weight, 1, 3);
    }

    /**
     * Forlorn, galeful and pyrous ghosts use this default weight of 80.
     */
    private static void registerSpawn(class_1299<? extends AbstractGhostEntity> type, class_1299<?> target) {
        registerSpawn(type, target, 80);
    }

    /**
     * Covers every Nether biome regardless of which mobs live there, and adds to any entry that
     * registerSpawn already made for the same type.
     */
    private static void registerNether(class_1299<? extends AbstractGhostEntity> type, int weight) {
        BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), class_1311.field_6302, type, weight, 1, 3);
    }

    /**
     * The target's biomes are split by dimension so that each half gets its own weight. For the
     * spectral ghost, Overworld target biomes get 54 and Nether target biomes get 16, while target
     * biomes in neither dimension get nothing.
     */
    private static void registerSplit(class_1299<? extends AbstractGhostEntity> type, class_1299<?> target, int weightOver, int weightNether) {
        // Overworld spawns
        BiomeModifications.addSpawn(BiomeSelectors.spawnsOneOf(target).and(BiomeSelectors.foundInOverworld()), class_1311.field_6302, type, weightOver, 1, 3);
        // Nether spawns
        BiomeModifications.addSpawn(BiomeSelectors.spawnsOneOf(target).and(BiomeSelectors.foundInTheNether()), class_1311.field_6302, type, weightNether, 1, 3);
    }


    /**
     * T ties the predicate to the entity's own type. The two placement settings are fixed for
     * every ghost, so only the predicate varies.
     */
    private static <T extends class_1308> void registerPlacement(class_1299<T> entity, class_1317.class_4306<T> predicate) {
        class_1317.method_20637(entity, class_9169.field_48745, class_2902.class_2903.field_13203, predicate);
    }

    private static void registerPlacement(class_1299<? extends AbstractGhostEntity> entity) {
        registerPlacement(entity, class_1588::method_20680);
    }

    public static void registerSpawns() {
        // Spawn biome modifications
        registerSpawn(HauntedEntities.INSTANCE.getFlickeringGhost(), class_1299.field_6091, 8);
        registerSpawn(HauntedEntities.INSTANCE.getForlornGhost(), class_1299.field_6051);
        // The forlorn ghost therefore has two sources: weight 80 wherever class_1299.field_6051
        // spawns, and 16 in every Nether biome.
        registerNether(HauntedEntities.INSTANCE.getForlornGhost(), 16);
        registerSpawn(HauntedEntities.INSTANCE.getGalefulGhost(), class_1299.field_47244);
        registerSpawn(HauntedEntities.INSTANCE.getPyrousGhost(), class_1299.field_6099);
        registerSplit(HauntedEntities.INSTANCE.getSpectralGhost(), class_1299.field_6137, 54, 16);
        registerSpawn(HauntedEntities.INSTANCE.getVolatileGhost(), class_1299.field_6046, 40);
        registerNether(HauntedEntities.INSTANCE.getVolatileGhost(), 8);
        registerSpawn(HauntedEntities.INSTANCE.getWailingGhost(), class_1299.field_6107, 60);

        // Registering spawn placements
        registerPlacement(HauntedEntities.INSTANCE.getFlickeringGhost());
        registerPlacement(HauntedEntities.INSTANCE.getForlornGhost());
        // Galeful and pyrous ghosts swap the default class_1588::method_20680 for method_20681,
        // and the wailing ghost uses its own checkSpawnRules.
        registerPlacement(HauntedEntities.INSTANCE.getGalefulGhost(), class_1588::method_20681);
        registerPlacement(HauntedEntities.INSTANCE.getPyrousGhost(), class_1588::method_20681);
        registerPlacement(HauntedEntities.INSTANCE.getSpectralGhost());
        registerPlacement(HauntedEntities.INSTANCE.getVolatileGhost());
        registerPlacement(HauntedEntities.INSTANCE.getWailingGhost(), WailingGhostEntity::checkSpawnRules);
    }
}
