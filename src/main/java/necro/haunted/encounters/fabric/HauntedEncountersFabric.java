/*
 * Runs the mod's common setup when the loader calls onInitialize. The shared init runs first, then
 * each Fabric registrar runs in turn and installs its platform objects. Last, a data pack shipped
 * inside the mod is registered as a built-in pack.
 */
package necro.haunted.encounters.fabric;

import necro.haunted.encounters.common.HauntedEncounters;
import necro.haunted.encounters.fabric.ai.FabricAI;
import necro.haunted.encounters.fabric.entity.FabricEntities;
import necro.haunted.encounters.fabric.event.FabricEvents;
import necro.haunted.encounters.fabric.item.FabricItems;
import necro.haunted.encounters.fabric.sound.FabricSounds;
import necro.haunted.encounters.fabric.spawning.FabricSpawnPlacements;
import necro.haunted.encounters.fabric.statistics.FabricStatistics;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class HauntedEncountersFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        HauntedEncounters.init();
        FabricAI.registerAI();
        FabricEntities.registerEntities();
        FabricItems.registerItems();
        FabricSounds.registerSounds();
        FabricSpawnPlacements.registerSpawns();
        FabricStatistics.registerStatistics();
        FabricEvents.registerEvents();
        registerDatapack();
    }

    private void registerDatapack() {
        // orElseThrow makes initialization fail if no loaded mod container has the id
        // haunted_encounters.
        ModContainer mod = FabricLoader.getInstance().getModContainer("haunted_encounters").orElseThrow();
        class_2960 id = class_2960.method_60655("haunted_encounters", "hauntedstructurescompat");
        String subPath = "datapacks/hauntedstructurescompat";
        // The pack is read from datapacks/hauntedstructurescompat inside the mod's files and shown
        // under a literal display name. ALWAYS_ENABLED makes it active without any user choice.
        ResourceManagerHelperImpl.registerBuiltinResourcePack(id, subPath, mod, class_2561.method_43470("Haunted Structures Compat"), ResourcePackActivationType.ALWAYS_ENABLED);
    }
}
