/*
 * Renders the forlorn ghost with ForlornGhostModel and adds an AutoGlowingGeoLayer over the base
 * pass.
 */
package necro.haunted.encounters.common.entity.client.renderer;

import necro.haunted.encounters.common.entity.client.model.ForlornGhostModel;
import necro.haunted.encounters.common.entity.custom.ForlornGhostEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class ForlornGhostRenderer extends GeoEntityRenderer<ForlornGhostEntity> {
    public ForlornGhostRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ForlornGhostModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    @NotNull
    public class_2960 method_3931(ForlornGhostEntity animatable) {
        // The path is fixed in the haunted_encounters namespace, so every forlorn ghost draws the
        // same sheet whatever its state.
        return class_2960.method_60655("haunted_encounters", "textures/entity/forlorn_ghost.png");
    }
}
