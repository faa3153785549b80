/*
 * Registers a client-side renderer for each of this mod's entity types when client setup runs, so
 * the game knows how to draw them. The seven ghost types each get their own renderer class. The
 * shadow ball gets a dedicated renderer, and the wind charge type reuses the vanilla renderer.
 * Everything happens in one handler, and nothing is stored.
 */
package necro.haunted.encounters.neoforge.event;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.client.renderer.FlickeringGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.ForlornGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.GalefulGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.PyrousGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.ShadowBallRenderer;
import necro.haunted.encounters.common.entity.client.renderer.SpectralGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.VolatileGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.WailingGhostRenderer;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.WindChargeRenderer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "haunted_encounters")
public class NeoForgeClientEvents {
    @SubscribeEvent
    private static void onClientSetup(FMLClientSetupEvent event) {
        // Each constructor reference is only a renderer factory: the game calls it later with its
        // renderer context, so no renderer is built here.
        EntityRenderers.register(HauntedEntities.INSTANCE.getFlickeringGhost(), FlickeringGhostRenderer::new);
        EntityRenderers.register(HauntedEntities.INSTANCE.getForlornGhost(), ForlornGhostRenderer::new);
        EntityRenderers.register(HauntedEntities.INSTANCE.getGalefulGhost(), GalefulGhostRenderer::new);
        EntityRenderers.register(HauntedEntities.INSTANCE.getPyrousGhost(), PyrousGhostRenderer::new);
        EntityRenderers.register(HauntedEntities.INSTANCE.getSpectralGhost(), SpectralGhostRenderer::new);
        EntityRenderers.register(HauntedEntities.INSTANCE.getVolatileGhost(), VolatileGhostRenderer::new);
        EntityRenderers.register(HauntedEntities.INSTANCE.getWailingGhost(), WailingGhostRenderer::new);

        EntityRenderers.register(HauntedEntities.INSTANCE.getShadowBall(), ShadowBallRenderer::new);

        // The mod's wind charge type shares the vanilla WindChargeRenderer instead of a custom
        // class.
        EntityRenderers.register(HauntedEntities.INSTANCE.getWindCharge(), WindChargeRenderer::new);
    }
}
