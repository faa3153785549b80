/*
 * A ghost variant whose brain registers a ranged attack that builds a class_1677 from the level,
 * the shooter and the direction vector. It uses the willowisp animation and always returns true
 * from method_29503. Its constructor sets the method_5941 value for class_7.field_18 to -1.0.
 */
package necro.haunted.encounters.common.entity.custom;

import necro.haunted.encounters.common.ai.brain.GhostAI;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;

public class PyrousGhostEntity extends AbstractGhostEntity {
    public PyrousGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5941(class_7.field_18, -1.0F);
    }

    @Override
    protected void buildBrain(GhostAI.Builder brain) {
        super.buildBrain(brain);
        // Unlike the gale ghost's factory, this one never checks for a target and always returns a
        // new projectile; 30 and 3 are passed to registerRanged as given.
        brain.registerRanged(30, (level, entity, vec) -> new class_1677(level, entity, vec), 3);
    }

    @Override
    public String getAttackAnim() {
        return "animation.ghost.willowisp";
    }

    @Override
    public boolean method_29503() {
        return true;
    }

    public static class_5132.class_5133 createAttributes() {
        // Same two attribute overrides as the gale ghost: 6.0 and 48.0.
        return createGhostAttributes().method_26868(class_5134.field_23721, 6.0).method_26868(class_5134.field_23717, 48.0);
    }
}
