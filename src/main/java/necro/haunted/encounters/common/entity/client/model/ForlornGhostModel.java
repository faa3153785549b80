/*
 * Maps the forlorn ghost to its GeckoLib geometry and texture and to the common ghost animation
 * file. The entity passed in is not read, so every forlorn ghost looks the same.
 */
package necro.haunted.encounters.common.entity.client.model;

import necro.haunted.encounters.common.entity.custom.ForlornGhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ForlornGhostModel extends GeoModel<ForlornGhostEntity> {

    @Override
    public class_2960 getModelResource(ForlornGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "geo/forlorn_ghost.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ForlornGhostEntity object) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/forlorn_ghost.png");
    }

    @Override
    public class_2960 getAnimationResource(ForlornGhostEntity animatable) {
        // This is the same shared animation file that every other ghost model returns.
        return class_2960.method_60655("haunted_encounters", "animations/ghost.animation.json");
    }
}
