/*
 * Returns fixed GeckoLib resource locations for the gale-themed ghost: its own geometry and
 * texture, plus the animation file every ghost shares. The argument is not read.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class GalefulGhostModel extends GeoModel<GalefulGhostEntity> {

    @Override
    public class_2960 getModelResource(GalefulGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/galeful_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GalefulGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/galeful_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(GalefulGhostEntity animatable) {
        // Changes to this shared file reach all the ghost models at once.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
