/*
 * Registers the mod's items and creative tab through NeoForge deferred registers and exposes them
 * through the HauntedItems base type. Static fields queue the Silph scope, one spawn egg per ghost
 * type, and a tab that lists them. registerItems loads the class, which runs those registrations,
 * and then installs a new instance as INSTANCE. getSilphScope then returns the registered scope.
 */
package necro.haunted.encounters.neoforge.item;

import java.util.function.Supplier;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.item.HauntedItems;
import necro.haunted.encounters.common.item.SilphScopeItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeItems extends HauntedItems {
    /**
     * Both registers use the haunted_encounters namespace. Entries added to them are only created
     * later, when NeoForge processes each register.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("haunted_encounters");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "haunted_encounters");

    //Items
    private static final DeferredItem<SilphScopeItem> SILPH_SCOPE = ITEMS.registerItem("silph_scope", properties -> new SilphScopeItem());

    //Spawn Eggs
    private static final DeferredItem<SpawnEggItem> FLICKERING_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getFlickeringGhost(), "flickering_ghost_spawn_egg");
    private static final DeferredItem<SpawnEggItem> FORLORN_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getForlornGhost(), "forlorn_ghost_spawn_egg");
    private static final DeferredItem<SpawnEggItem> GALEFUL_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getGalefulGhost(), "galeful_ghost_spawn_egg");
    private static final DeferredItem<SpawnEggItem> PYROUS_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getPyrousGhost(), "pyrous_ghost_spawn_egg");
    private static final DeferredItem<SpawnEggItem> SPECTRAL_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getSpectralGhost(), "spectral_ghost_spawn_egg");
    private static final DeferredItem<SpawnEggItem> VOLATILE_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getVolatileGhost(), "volatile_ghost_spawn_egg");
    private static final DeferredItem<SpawnEggItem> WAILING_SPAWN_EGG = registerSpawnEgg(() -> HauntedEntities.INSTANCE.getWailingGhost(), "wailing_ghost_spawn_egg");

    /**
     * The icon is a supplier, so the scope's value is looked up only when the tab asks for its
     * icon, after item registration. The displayItems callback fills the tab in the order written.
     */
    private static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE_TAB = CREATIVE_TABS.register("haunted_encounters", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemgroup.haunted_encounters.haunted_encounters"))
            .icon(() -> new ItemStack(SILPH_SCOPE.value()))
            .displayItems((context, entries) -> {
                // Each DeferredItem is accepted directly as an item-like, so it resolves to its
                // registered item when the tab contents are built.
                entries.accept(SILPH_SCOPE);

                entries.accept(FLICKERING_SPAWN_EGG);
                entries.accept(FORLORN_SPAWN_EGG);
                entries.accept(GALEFUL_SPAWN_EGG);
                entries.accept(PYROUS_SPAWN_EGG);
                entries.accept(SPECTRAL_SPAWN_EGG);
                entries.accept(VOLATILE_SPAWN_EGG);
                entries.accept(WAILING_SPAWN_EGG);
            }).build());

    public static void registerItems() {
        // Calling this static method first initializes the class, which runs the static
        // registrations above, and only then sets INSTANCE.
        INSTANCE = new NeoForgeItems();
    }

    private static DeferredItem<SpawnEggItem> registerSpawnEgg(Supplier<EntityType<? extends AbstractGhostEntity>> entityType, String name) {
        // The entity type is read through the supplier inside the item factory. HauntedEntities is
        // therefore consulted when the egg item is built during registration, not when this class
        // loads.
        return ITEMS.registerItem(name, properties -> new SpawnEggItem(entityType.get(), 1, 1, properties));
    }

    @Override
    public SilphScopeItem getSilphScope() {
        // value() works only after item registration has bound the holder; called earlier, it
        // throws.
        return SILPH_SCOPE.value();
    }
}
