/*
 * Resolves the pyrous ghost's GeckoLib geometry and texture and the shared ghost animation file.
 * No field of the entity is read, so the result never varies.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.PyrousGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class PyrousGhostModel extends GeoModel<PyrousGhostEntity> {

    @Override
    public class_2960 getModelResource(PyrousGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/pyrous_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(PyrousGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/pyrous_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(PyrousGhostEntity animatable) {
        // This animation file is common to all ghosts, not specific to this one.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
