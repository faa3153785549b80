/*
 * Renders the wailing ghost with WailingGhostModel and an AutoGlowingGeoLayer drawn over the base
 * model.
 */
package necro.haunted.encounters.common.entity.client.renderer;

import necro.haunted.encounters.common.entity.client.model.WailingGhostModel;
import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class WailingGhostRenderer extends GeoEntityRenderer<WailingGhostEntity> {
    public WailingGhostRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new WailingGhostModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    @NotNull
    public class_2960 method_3931(WailingGhostEntity animatable) {
        // The same haunted_encounters texture is returned for every wailing ghost; the animatable
        // argument is not read.
        return class_2960.method_60655("haunted_encounters", "textures/entity/wailing_ghost.png");
    }
}
