/*
 * Boots the mod through a launcher once for the class and then checks what registration left
 * behind. The first test covers registry contents and their order, entity sizes, the creative tab,
 * attribute and spawn-placement event results, the compat pack and client renderers. The second
 * test posts a pack-finder event for a mod container whose directory is empty, then restores the
 * real container. Both tests share one started launcher and its static registries.
 */
package necro.haunted.encounters.test.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.item.HauntedItems;
import necro.haunted.encounters.common.sound.HauntedSounds;
import necro.haunted.encounters.common.spawning.HauntedSpawner;
import necro.haunted.encounters.common.statistics.HauntedStatistics;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NeoForgeStartTest {
    static final Launcher launcher = new Launcher();

    @BeforeAll
    static void start() throws Exception {
        launcher.start(true);
    }

    /**
     * Keeps only this mod's namespace and returns bare paths in the registry's key-set order,
     * which the list comparisons below depend on.
     */
    static List<String> ids(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("haunted_encounters")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void startRegistersEverythingThroughDeferredRegistersAndEvents() {
        HauntedEntities e = HauntedEntities.INSTANCE;
        List<EntityType<?>> ghosts = List.of(e.getFlickeringGhost(), e.getForlornGhost(), e.getGalefulGhost(), e.getPyrousGhost(), e.getSpectralGhost(), e.getVolatileGhost(), e.getWailingGhost());
        // Each ghost must be 1.5 wide and 1.5 tall with eye height 1.0; the ghost's own toString
        // labels a failure.
        for (EntityType<?> ghost : ghosts) assertEquals(List.of(1.5f, 1.5f, 1.0f), List.of(ghost.getWidth(), ghost.getHeight(), ghost.eyeHeight), ghost.toString());
        // Filtering keeps list order, so exactly pyrous then wailing may be fire immune.
        assertEquals(List.of(e.getPyrousGhost(), e.getWailingGhost()), ghosts.stream().filter(EntityType::fireImmune).toList());
        for (EntityType<?> p : List.of(e.getShadowBall(), e.getWindCharge())) assertEquals(List.of(0.5f, 0.5f, false), List.of(p.getWidth(), p.getHeight(), p.fireImmune()));
        // Also fixes registration order: the seven ghosts first, then the two projectiles.
        assertEquals(List.of("flickering_ghost", "forlorn_ghost", "galeful_ghost", "pyrous_ghost", "spectral_ghost", "volatile_ghost", "wailing_ghost", "shadow_ball", "ghost_wind_charge"), ids(BuiltInRegistries.ENTITY_TYPE));

        List<String> items = List.of("silph_scope", "flickering_ghost_spawn_egg", "forlorn_ghost_spawn_egg", "galeful_ghost_spawn_egg", "pyrous_ghost_spawn_egg", "spectral_ghost_spawn_egg", "volatile_ghost_spawn_egg", "wailing_ghost_spawn_egg");
        assertEquals(items, ids(BuiltInRegistries.ITEM));
        assertEquals("silph_scope", BuiltInRegistries.ITEM.getKey(HauntedItems.INSTANCE.getSilphScope()).getPath());
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "haunted_encounters"));
        // The tab must show the same items in the same order as the item registry.
        assertEquals(items, tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());

        assertEquals(List.of("death", "hit", "idle"), ids(BuiltInRegistries.SOUND_EVENT));
        assertNotNull(HauntedSounds.INSTANCE.getIdleSound());
        assertEquals(4, ids(BuiltInRegistries.SENSOR_TYPE).size());
        assertEquals(5, ids(BuiltInRegistries.MEMORY_MODULE_TYPE).size());
        // Requiring the same instance, not just an equal one, shows HauntedAI hands out the
        // registered sensor.
        assertSame(BuiltInRegistries.SENSOR_TYPE.get(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "ghost_sensor")), HauntedAI.INSTANCE.getSensor());
        assertNotNull(HauntedAI.INSTANCE.getPossessTarget());
        assertEquals(List.of(HauntedStatistics.GHOSTS_REVEALED.getPath()), ids(BuiltInRegistries.CUSTOM_STAT));

        // The attribute and placement events must cover exactly the seven ghosts, with neither
        // projectile and nothing extra.
        assertEquals(Set.copyOf(ghosts), launcher.attributes.getAttributes().keySet());
        assertEquals(Set.copyOf(ghosts), launcher.placements.getPlacements().keySet());
        for (RegisterSpawnPlacementsEvent.Placement p : launcher.placements.getPlacements().values())
            assertEquals(List.of(SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RegisterSpawnPlacementsEvent.Operation.REPLACE), List.of(p.placementType(), p.heightmap(), p.operation()));

        // Exactly one pack is found, and its id, version, description, format 48 and required flag
        // are pinned.
        assertEquals(1, launcher.packs.size());
        Pack pack = launcher.packs.get(0);
        assertEquals("mod/haunted_encounters:hauntedstructurescompat", pack.location().id());
        assertEquals("1.0", pack.location().knownPackInfo().orElseThrow().version());
        assertEquals(List.of("Haunted Structures Compat", 48, true), List.of(pack.getDescription(), pack.getPackFormat(), pack.selectionConfig().required()));

        // Renderer providers must exist for each mod entity type, in the same order as the
        // registry.
        assertEquals(BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("haunted_encounters")).map(BuiltInRegistries.ENTITY_TYPE::get).toList(), List.copyOf(EntityRenderers.PROVIDERS.keySet()));
        assertNotNull(HauntedSpawner.GHOST_SPAWNER);
    }

    @Test
    void packFinderAddsNothingWithoutPackMeta(@TempDir Path empty) {
        ModContainer real = launcher.container;
        ModList.get().add(new ModContainer(real.getModId(), "1.0", empty));
        try {
            List<Pack> packs = new ArrayList<>();
            launcher.modBus.post(new AddPackFindersEvent()).getSources().forEach(s -> s.loadPacks(packs::add));
            assertEquals(List.of(), packs);
        } finally {
            // Runs in finally, so a failed assertion still puts the real container back for the
            // other test.
            ModList.get().add(real);
        }
    }
}
