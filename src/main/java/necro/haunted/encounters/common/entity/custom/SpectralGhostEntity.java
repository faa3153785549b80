/*
 * A sun-sensitive ghost whose brain registers a ranged attack that fires ShadowBallEntity, with 20
 * and 1 passed to registerRanged. It uses the shadow_ball animation, flees only from one entity
 * type, and keeps the shared ghost attributes unchanged.
 */
package necro.haunted.encounters.common.entity.custom;

import necro.haunted.encounters.common.ai.brain.GhostAI;
import necro.haunted.encounters.common.entity.projectile.ShadowBallEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;

public class SpectralGhostEntity extends SunSensitiveGhostEntity {
    public SpectralGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void buildBrain(GhostAI.Builder brain) {
        super.buildBrain(brain);
        brain.registerRanged(20, (level, entity, vec) -> new ShadowBallEntity(level, entity, vec), 1);
    }

    @Override
    public String getAttackAnim() {
        return "animation.ghost.shadow_ball";
    }

    @Override
    public boolean fleeFrom(class_1309 target) {
        // Only a target whose type is exactly class_1299.field_6055 makes this true; every other
        // target gives false.
        return target.method_5864() == class_1299.field_6055;
    }

    public static class_5132.class_5133 createAttributes() {
        return createGhostAttributes();
    }
}
