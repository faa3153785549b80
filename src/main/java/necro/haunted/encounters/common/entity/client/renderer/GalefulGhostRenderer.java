/*
 * Renders the galeful ghost using GalefulGhostModel, with an AutoGlowingGeoLayer added on top.
 */
package necro.haunted.encounters.common.entity.client.renderer;

import necro.haunted.encounters.common.entity.client.model.GalefulGhostModel;
import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class GalefulGhostRenderer extends GeoEntityRenderer<GalefulGhostEntity> {
    public GalefulGhostRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new GalefulGhostModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    @NotNull
    public class_2960 method_3931(GalefulGhostEntity animatable) {
        // Returns one constant path, so the texture never changes with the entity's state; the
        // animatable argument is ignored.
        return class_2960.method_60655("haunted_encounters", "textures/entity/galeful_ghost.png");
    }
}
