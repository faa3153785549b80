/*
 * Supplies the Fabric-side items: the Silph scope, one spawn egg per ghost type, and a creative
 * tab that lists them, all under the "haunted_encounters" namespace. They are static finals, so
 * their registration calls run during class initialization. registerItems() triggers that
 * initialization by constructing the instance it stores in HauntedItems.INSTANCE, and shared code
 * then reaches the scope through getSilphScope().
 */
package necro.haunted.encounters.fabric.item;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.item.HauntedItems;
import necro.haunted.encounters.common.item.SilphScopeItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FabricItems extends HauntedItems {

    /**
     * Static fields initialize top to bottom, so the scope and the eggs exist before the tab that
     * refers to them is built.
     */
    private static final SilphScopeItem SILPH_SCOPE = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("haunted_encounters", "silph_scope"), new SilphScopeItem());
    // Spawn eggs
    private static final class_1792 FLICKERING_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getFlickeringGhost(), "flickering_ghost_spawn_egg");
    private static final class_1792 FORLORN_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getForlornGhost(), "forlorn_ghost_spawn_egg");
    private static final class_1792 GALEFUL_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getGalefulGhost(), "galeful_ghost_spawn_egg");
    private static final class_1792 PYROUS_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getPyrousGhost(), "pyrous_ghost_spawn_egg");
    private static final class_1792 SPECTRAL_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getSpectralGhost(), "spectral_ghost_spawn_egg");
    private static final class_1792 VOLATILE_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getVolatileGhost(), "volatile_ghost_spawn_egg");
    private static final class_1792 WAILING_SPAWN_EGG = registerSpawnEgg(HauntedEntities.INSTANCE.getWailingGhost(), "wailing_ghost_spawn_egg");
    // Item group
    private static final class_1761 HAUNTED_ENCOUNTERS_TAB = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("haunted_encounters", "haunted_encounters"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemgroup.haunted_encounters.haunted_encounters"))
            .method_47320(() -> new class_1799(SILPH_SCOPE)).method_47317((displayContext, entries) -> {
                // Silph scope
                entries.method_45421(SILPH_SCOPE);
                // Spawn eggs
                entries.method_45421(FLICKERING_SPAWN_EGG);
                entries.method_45421(FORLORN_SPAWN_EGG);
                entries.method_45421(GALEFUL_SPAWN_EGG);
                entries.method_45421(PYROUS_SPAWN_EGG);
                entries.method_45421(SPECTRAL_SPAWN_EGG);
                entries.method_45421(VOLATILE_SPAWN_EGG);
                entries.method_45421(WAILING_SPAWN_EGG);
            }).method_47324());

    /**
     * The name becomes the path under the mod namespace. For example, "pyrous_ghost_spawn_egg"
     * becomes haunted_encounters:pyrous_ghost_spawn_egg.
     */
    private static class_1792 registerSpawnEgg(class_1299<? extends AbstractGhostEntity> entityType, String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("haunted_encounters", name), new class_1826(entityType, 1, 1, new class_1792.class_1793()));
    }

    /**
     * Constructing the first FabricItems loads the class and runs every static registration above.
     * Any later call only replaces INSTANCE with another object that returns the same static
     * items.
     */
    public static void registerItems() {
        HauntedItems.INSTANCE = new FabricItems();
    }

    @Override
    public SilphScopeItem getSilphScope() {
        return SILPH_SCOPE;
    }
}
