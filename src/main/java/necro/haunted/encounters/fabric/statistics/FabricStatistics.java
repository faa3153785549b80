/*
 * Registers the ghosts-revealed id in registry field_41183 under itself, then makes its stat in
 * class_3468.field_15419 with formatter field_16975, so the id is registered before the stat is
 * made for it.
 */
package necro.haunted.encounters.fabric.statistics;

import necro.haunted.encounters.common.statistics.HauntedStatistics;

import net.minecraft.class_2378;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

public class FabricStatistics {
    public static void registerStatistics() {
        class_2378.method_10230(class_7923.field_41183, HauntedStatistics.GHOSTS_REVEALED, HauntedStatistics.GHOSTS_REVEALED);
        class_3468.field_15419.method_14955(HauntedStatistics.GHOSTS_REVEALED, class_3446.field_16975);
    }
}
