/*
 * Runs a ghost's melee attack as a class_4097 step. The start step plays the attack animation and
 * sets the delay entry. Each tick turns the ghost's look toward the class_4140.field_22355 entity.
 * Once method_18896 reports neither the delay nor the cooldown entry, the tick sets the cooldown
 * and calls method_6121 on that entity. The delay entry and the cooldown entry together span
 * DURATION.
 */
package necro.haunted.encounters.common.ai.behaviour;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

public class GhostMeleeAttack extends class_4097<AbstractGhostEntity> {
    private static final int DURATION = 60;
    private final int delay;

    public GhostMeleeAttack(int delay) {
        super(
                ImmutableMap.of(
                        class_4140.field_22355,
                        class_4141.field_18456,
                        class_4140.field_22475,
                        class_4141.field_18457,
                        HauntedAI.INSTANCE.getAttackCooldown(),
                        class_4141.field_18458,
                        HauntedAI.INSTANCE.getAttackDelay(),
                        class_4141.field_18458
                ),
                DURATION
        );
        this.delay = delay;
    }

    @Override
    protected boolean method_18919(class_3218 level, AbstractGhostEntity ghost) {
        // Reads the entry with get() and no presence check, so the entry must already be present
        // when this runs. The method_5858 value must be under 16 to start.
        return ghost.method_5858(ghost.method_18868().method_18904(class_4140.field_22355).get()) < 16;
    }


    @Override
    protected boolean method_18927(class_3218 level, AbstractGhostEntity ghost, long time) {
        return true;
    }

    @Override
    protected void method_18920(class_3218 level, AbstractGhostEntity ghost, long time) {
        ghost.method_18868().method_24525(class_4140.field_22475, true, DURATION);
        ghost.method_18868().method_24525(HauntedAI.INSTANCE.getAttackDelay(), class_3902.field_17274, delay);
        ghost.triggerAnim("attack_controller", "attack");
    }

    @Override
    protected void method_18924(class_3218 level, AbstractGhostEntity ghost, long time) {
        ghost.method_18868()
                .method_18904(class_4140.field_22355)
                .ifPresent(livingEntity -> ghost.method_5988().method_19615(livingEntity.method_19538()));
        if (
                ghost.method_18868().method_18896(HauntedAI.INSTANCE.getAttackDelay()) ||
                ghost.method_18868().method_18896(HauntedAI.INSTANCE.getAttackCooldown())
        ) return;

        // With delay 20, the cooldown gets 60 - 20 = 40, so delay plus cooldown equal DURATION. A
        // delay above 60 would give a negative length.
        ghost.method_18868().method_24525(HauntedAI.INSTANCE.getAttackCooldown(), class_3902.field_17274, DURATION - delay);
        Optional<class_1309> optional = ghost.method_18868().method_18904(class_4140.field_22355);
        // The hit needs a tighter bound than the start: a method_5858 value under 9 rather than
        // 16. A target that drifts away between start and hit is skipped.
        optional.filter(livingEntity -> ghost.method_5858(livingEntity) < 9).ifPresent(ghost::method_6121);
    }
}
