/*
 * Runs both Fabric entrypoints, then asks every registered renderer factory to build a renderer
 * and records the class bound to each entity type. The seven ghosts and the shadow ball must get
 * the mod's own renderers, while the wind charge reuses class_8987.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.client.renderer.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_8987;
import org.junit.jupiter.api.Test;

class FabricClientStartTest {
    @Test
    void clientEntrypointBindsARendererToEachEntityType() {
        // initClient runs the main entrypoint first, so the entity types exist before renderers
        // are bound to them.
        FabricStart.initClient();
        HauntedEntities e = HauntedEntities.INSTANCE;
        Map<class_1299<?>, Class<?>> expected = new LinkedHashMap<>();
        expected.put(e.getFlickeringGhost(), FlickeringGhostRenderer.class);
        expected.put(e.getForlornGhost(), ForlornGhostRenderer.class);
        expected.put(e.getGalefulGhost(), GalefulGhostRenderer.class);
        expected.put(e.getPyrousGhost(), PyrousGhostRenderer.class);
        expected.put(e.getSpectralGhost(), SpectralGhostRenderer.class);
        expected.put(e.getVolatileGhost(), VolatileGhostRenderer.class);
        expected.put(e.getWailingGhost(), WailingGhostRenderer.class);
        expected.put(e.getShadowBall(), ShadowBallRenderer.class);
        expected.put(e.getWindCharge(), class_8987.class);
        Map<class_1299<?>, Class<?>> bound = new LinkedHashMap<>();
        // Map equality ignores order but needs identical keys, so a missing or extra binding fails
        // the test.
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> bound.put(type, factory.create(new class_5617.class_5618()).getClass()));
        assertEquals(expected, bound);
    }
}
