/*
 * Behaviour gated on the possess-target memory: it may start only when that entity is close. On
 * start it spawns one particle at the ghost, removes the ghost and erases the memory.
 */
package necro.haunted.encounters.common.ai.behaviour;

import com.google.common.collect.ImmutableMap;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4141;

/**
 * Once the possess target is within 2 blocks, the ghost passes into it and is gone.
 */
public class GhostPossess extends class_4097<AbstractGhostEntity> {
    public GhostPossess() {
        super(
                ImmutableMap.of(
                        HauntedAI.INSTANCE.getPossessTarget(),
                        class_4141.field_18456
                ),
                1
        );
    }

    @Override
    protected boolean method_18919(class_3218 level, AbstractGhostEntity ghost) {
        // 4 is 2 squared, matching the 2 blocks above; an empty memory leaves the filtered
        // optional empty, so the result is false.
        return ghost.method_18868().method_18904(HauntedAI.INSTANCE.getPossessTarget())
                .filter(villager -> ghost.method_5858(villager) < 4)
                .isPresent();
    }

    @Override
    protected void method_18920(class_3218 level, AbstractGhostEntity ghost, long time) {
        // The same puff the sun-sensitive ghosts leave when they vanish.
        level.method_14199(class_2398.field_11236, ghost.method_23317(), ghost.method_23318(), ghost.method_23321(), 1, 1.0D, 0.0D, 0.0D, 0.0D);
        ghost.method_31472();
        // Erased after removal so the memory no longer points at the villager.
        ghost.method_18868().method_18875(HauntedAI.INSTANCE.getPossessTarget());
    }
}
