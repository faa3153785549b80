/*
 * Provides fixed GeckoLib resources for the volatile ghost: its own geometry and texture and the
 * shared ghost animations. Since the argument is ignored, the result is the same for every entity.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class VolatileGhostModel extends GeoModel<VolatileGhostEntity> {

    @Override
    public class_2960 getModelResource(VolatileGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/volatile_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(VolatileGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/volatile_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(VolatileGhostEntity animatable) {
        // This animation file is shared, so an edit here also affects the other ghosts.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
