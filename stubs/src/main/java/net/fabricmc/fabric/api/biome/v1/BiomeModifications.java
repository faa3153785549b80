// Stand-in for Fabric API's BiomeModifications: records each spawn added.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public class BiomeModifications {
    public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 category, class_1299<?> type, int weight, int min, int max) {
    }

    public static final List<Spawn> SPAWNS = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 category, class_1299<?> type, int weight, int min, int max) {
        // Only adds the spawn to SPAWNS, and no biome's spawns change, unlike Fabric API, which
        // adds the spawn to the biomes.
        SPAWNS.add(new Spawn(selector, category, type, weight, min, max));
    }
}
