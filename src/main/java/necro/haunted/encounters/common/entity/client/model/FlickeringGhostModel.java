/*
 * Supplies the GeckoLib geometry, texture and animation locations for the flickering ghost. Each
 * method ignores its argument, so every instance uses the same resources.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class FlickeringGhostModel extends GeoModel<FlickeringGhostEntity> {

    @Override
    public class_2960 getModelResource(FlickeringGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/flickering_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(FlickeringGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/flickering_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(FlickeringGhostEntity animatable) {
        // The animation file is shared with the other ghost models, so editing it changes all of
        // them.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
