/*
 * Draws the flickering ghost through GeckoLib with its model, a glowing layer and one fixed
 * texture. While the ghost reports itself creepy, each frame's render offset is randomised so it
 * appears to shake.
 */
package necro.haunted.encounters.common.entity.client.renderer;

import necro.haunted.encounters.common.entity.client.model.FlickeringGhostModel;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class FlickeringGhostRenderer extends GeoEntityRenderer<FlickeringGhostEntity> {
    public FlickeringGhostRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new FlickeringGhostModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    @NotNull
    public class_2960 method_3931(FlickeringGhostEntity animatable) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/flickering_ghost.png");
    }


    @Override
    @NotNull
    public class_243 method_23169(FlickeringGhostEntity ghost, float partialTicks) {
        // The offset is drawn fresh on every call, so it keeps changing between frames. Y stays
        // 0.0, so the shake is horizontal only.
        if (ghost.isCreepy()) {
            // Scale grows with method_55693; at 1.0 it is 0.02, so a random draw of 1.5 shifts the
            // model by 0.03.
            double scale = 0.02 * ghost.method_55693();
            return new class_243(ghost.method_59922().method_43059() * scale, 0.0, ghost.method_59922().method_43059() * scale);
        }
        return super.method_23169(ghost, partialTicks);
    }
}
