/*
 * Defines the id haunted_encounters:ghosts_revealed from a namespace and a path.
 */
package necro.haunted.encounters.common.statistics;

import net.minecraft.class_2960;

public class HauntedStatistics {
    public static final class_2960 GHOSTS_REVEALED = class_2960.method_60655("haunted_encounters", "ghosts_revealed");
}
