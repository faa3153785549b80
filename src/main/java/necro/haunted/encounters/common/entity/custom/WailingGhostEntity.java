/*
 * Ghost with three changes to the base ghost. Its brain gains a ranged behaviour that builds
 * class_1674 projectiles. Its spawn rule puts a peaceful check and a 1-in-20 roll in front of the
 * general mob rule. Its attributes override two of the base ghost values.
 */
package necro.haunted.encounters.common.entity.custom;

import necro.haunted.encounters.common.ai.brain.GhostAI;

import net.minecraft.class_1267;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * Fires large fireballs like a ghast.
 */
public class WailingGhostEntity extends AbstractGhostEntity {
    public WailingGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void buildBrain(GhostAI.Builder brain) {
        super.buildBrain(brain);
        // The factory gets a level, the shooter and a vector and builds one class_1674 from them
        // with 1 as its last argument; 30 and 1 go to registerRanged unchanged.
        brain.registerRanged(30, (level, entity, vec) -> new class_1674(level, entity, vec, 1), 1);
    }

    @Override
    public String getAttackAnim() {
        return "animation.ghost.attack";
    }

    /**
     * Never on peaceful, and only one try in twenty passes before the usual mob rule.
     */
    public static boolean checkSpawnRules(class_1299<WailingGhostEntity> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        // The && chain short-circuits in this order, so on peaceful no random number is drawn, and
        // the general rule runs only when the roll returns 0.
        return level.method_8407() != class_1267.field_5801 && random.method_43048(20) == 0 && class_1308.method_20636(type, level, spawnType, pos, random);
    }

    public static class_5132.class_5133 createAttributes() {
        // Starts from the shared ghost attributes, so every value not overridden here stays as the
        // other ghosts have it.
        return createGhostAttributes().method_26868(class_5134.field_23721, 6.0).method_26868(class_5134.field_23717, 48.0);
    }
}
