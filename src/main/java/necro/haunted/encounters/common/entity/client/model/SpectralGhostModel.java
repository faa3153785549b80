/*
 * Gives GeckoLib the spectral ghost's geometry and texture, and the animation file shared by all
 * ghosts. The entity argument is unused, so the resources are the same for every instance.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.SpectralGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SpectralGhostModel extends GeoModel<SpectralGhostEntity> {

    @Override
    public class_2960 getModelResource(SpectralGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/spectral_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SpectralGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/spectral_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(SpectralGhostEntity animatable) {
        // All ghost models point at this one animation file.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
