/*
 * Runs the main entrypoint once and checks what it registered. The checks cover registry entry
 * counts and names, the custom stat, the creative tab's items, and the attribute and
 * spawn-placement tables. They also cover biome spawn entries with their weights and selectors,
 * and the built-in compat pack. Finally the test fires the server-started event to show that its
 * listener creates the ghost spawner.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import necro.haunted.encounters.common.spawning.HauntedSpawner;
import necro.haunted.encounters.common.statistics.HauntedStatistics;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class FabricStartTest {
    static List<String> ids(Collection<?> keys) {
        // 19 is the length of "haunted_encounters:", so only the path after the namespace is kept.
        return keys.stream().map(String::valueOf).filter(id -> id.startsWith("haunted_encounters:")).map(id -> id.substring(19)).toList();
    }

    static String name(class_1299<?> type) {
        // Returns the path of the entity type's id, such as "volatile_ghost".
        return class_1299.method_5890(type).method_12832();
    }

    @Test
    void mainEntrypointRegistersEverythingAndServerStartMakesSpawner() {
        FabricStart.init();
        String[] ghosts = {"flickering_ghost", "forlorn_ghost", "galeful_ghost", "pyrous_ghost", "spectral_ghost", "volatile_ghost", "wailing_ghost"};
        assertEquals(4, ids(class_7923.field_41130.method_10235()).size());
        assertEquals(5, ids(class_7923.field_41129.method_10235()).size());
        assertEquals(9, ids(class_7923.field_41177.method_10235()).size());
        assertEquals(List.of("death", "hit", "idle"), ids(class_7923.field_41172.method_10235()));
        assertEquals(List.of("ghosts_revealed"), ids(class_7923.field_41183.method_10235()));
        assertTrue(class_3468.field_15419.stats.containsKey(HauntedStatistics.GHOSTS_REVEALED));
        List<String> items = ids(class_7923.field_41178.method_10235());
        assertEquals(8, items.size());
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("haunted_encounters", "haunted_encounters"));
        // Items come out in registry order, and the tab's display list must match that order.
        assertEquals(items, tab.method_45414().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList());
        assertEquals("silph_scope", items.get(0));
        // Attribute suppliers and spawn data must cover exactly the seven ghosts, in any order.
        assertEquals(Set.of(ghosts), Set.copyOf(ids(class_5135.SUPPLIERS.keySet().stream().map(class_1299::method_5890).toList())));
        assertEquals(Set.of(ghosts), Set.copyOf(ids(class_1317.DATA_BY_TYPE.keySet().stream().map(class_1299::method_5890).toList())));

        // Every spawn entry must have category field_6302 and a group size of 1 to 3; weights are
        // grouped by entity name, so two entries for one ghost give a two-element list.
        Map<String, List<Integer>> weights = BiomeModifications.SPAWNS.stream().peek(s -> assertEquals(List.of(class_1311.field_6302, 1, 3), List.of(s.category(), s.min(), s.max())))
            .collect(Collectors.groupingBy(s -> name(s.type()), Collectors.mapping(BiomeModifications.Spawn::weight, Collectors.toList())));
        assertEquals(Map.of("flickering_ghost", List.of(8), "forlorn_ghost", List.of(80, 16), "galeful_ghost", List.of(80), "pyrous_ghost", List.of(80),
            "spectral_ghost", List.of(54, 16), "volatile_ghost", List.of(40, 8), "wailing_ghost", List.of(60)), weights);
        // A Nether biome that allows field_6137 spawns must select only the three extra entries,
        // with weights 16, 16 and 8.
        BiomeSelectionContext netherWithSkeletons = new BiomeSelectionContext("the_nether", Set.of(class_1299.field_6137));
        assertEquals(List.of("forlorn_ghost16", "spectral_ghost16", "volatile_ghost8"), BiomeModifications.SPAWNS.stream()
            .filter(s -> s.selector().test(netherWithSkeletons)).map(s -> name(s.type()) + s.weight()).toList());

        ResourceManagerHelperImpl.Pack pack = ResourceManagerHelperImpl.PACKS.get(0);
        assertEquals(List.of("haunted_encounters:hauntedstructurescompat", "haunted_encounters", ResourcePackActivationType.ALWAYS_ENABLED),
            List.of(pack.id().toString(), pack.mod().id(), pack.type()));

        // Cleared first, so the check proves that this event created the spawner, not an earlier
        // run.
        HauntedSpawner.GHOST_SPAWNER = null;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(new MinecraftServer());
        assertNotNull(HauntedSpawner.GHOST_SPAWNER);
    }
}
