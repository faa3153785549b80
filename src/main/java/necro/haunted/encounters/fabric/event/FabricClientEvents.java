/*
 * Binds a client-side renderer factory to each mod entity type through Fabric's
 * EntityRendererRegistry. The seven ghosts get their own renderer classes, the shadow ball gets
 * ShadowBallRenderer, and the wind charge reuses class_8987. The constructor references are stored
 * as factories and are invoked later with a renderer context, not here.
 */
package necro.haunted.encounters.fabric.event;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.client.renderer.FlickeringGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.ForlornGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.GalefulGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.PyrousGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.ShadowBallRenderer;
import necro.haunted.encounters.common.entity.client.renderer.SpectralGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.VolatileGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.WailingGhostRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_8987;

public class FabricClientEvents {

    /**
     * Every entity type is read from HauntedEntities.INSTANCE, so that instance must be assigned
     * before this runs, or the first getter call throws a NullPointerException.
     */
    public static void registerEvents() {
        // Renderers
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getFlickeringGhost(), FlickeringGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getForlornGhost(), ForlornGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getGalefulGhost(), GalefulGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getPyrousGhost(), PyrousGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getSpectralGhost(), SpectralGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getVolatileGhost(), VolatileGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getWailingGhost(), WailingGhostRenderer::new);
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getShadowBall(), ShadowBallRenderer::new);
        // Unlike the rows above, the factory here is the class_8987 constructor rather than one of
        // the mod's own renderer classes.
        EntityRendererRegistry.register(HauntedEntities.INSTANCE.getWindCharge(), class_8987::new);
    }
}
