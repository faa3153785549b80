// Stand-in for Fabric API's BiomeSelectionContext: a biome's dimension and the entity types spawning there.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import net.minecraft.class_1299;

public record BiomeSelectionContext(String dimension, Set<class_1299<?>> spawns) {
}
