/*
 * Registers default attribute sets for the seven ghost types and hooks the mod's spawner into
 * server startup. Each createAttributes() result goes to FabricDefaultAttributeRegistry
 * immediately. The spawner is reached only later, through a SERVER_STARTED listener.
 */
package necro.haunted.encounters.fabric.event;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;
import necro.haunted.encounters.common.entity.custom.ForlornGhostEntity;
import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;
import necro.haunted.encounters.common.entity.custom.PyrousGhostEntity;
import necro.haunted.encounters.common.entity.custom.SpectralGhostEntity;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;
import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;
import necro.haunted.encounters.common.spawning.HauntedSpawner;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class FabricEvents {

    /**
     * This also depends on HauntedEntities.INSTANCE being set first. The shadow ball and wind
     * charge get no default attributes here.
     */
    public static void registerEvents() {
        // Attributes
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getFlickeringGhost(), FlickeringGhostEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getForlornGhost(), ForlornGhostEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getGalefulGhost(), GalefulGhostEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getPyrousGhost(), PyrousGhostEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getSpectralGhost(), SpectralGhostEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getVolatileGhost(), VolatileGhostEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HauntedEntities.INSTANCE.getWailingGhost(), WailingGhostEntity.createAttributes());

        // Spawners
        ServerLifecycleEvents.SERVER_STARTED.register(server -> HauntedSpawner.onServerStart());
    }
}
