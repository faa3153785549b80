/*
 * Builds two tag keys in the haunted_encounters namespace: one over registry key field_41254 for
 * blocks and one over field_41266 for entity types. Both are created through one helper when the
 * class first initializes.
 */
package necro.haunted.encounters.common.tag;

import net.minecraft.class_1299;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class HauntedTags {
    public static final class_6862<class_2248> GHOST_REPELLENT = register(class_7924.field_41254, "ghost_repellent");
    public static final class_6862<class_1299<?>> GHOST = register(class_7924.field_41266, "ghost");

    /**
     * The type parameter ties each tag's element type to the registry key it is given.
     */
    private static <T> class_6862<T> register(class_5321<class_2378<T>> registry, String id) {
        return class_6862.method_40092(registry, class_2960.method_60655("haunted_encounters", id));
    }
}
