/*
 * Names the wailing ghost's GeckoLib geometry and texture and the common ghost animation file.
 * None of the methods reads the entity passed in, so the locations never change.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class WailingGhostModel extends GeoModel<WailingGhostEntity> {

    @Override
    public class_2960 getModelResource(WailingGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/wailing_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WailingGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/wailing_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(WailingGhostEntity animatable) {
        // This is the same animation file the other ghost models use.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
