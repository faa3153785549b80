/*
 * Runs a ghost's ranged attack. The start step sets the same delay entry as the melee behaviour
 * and plays the attack animation only when method_6057 holds for the target. Each tick faces the
 * target. After the delay and cooldown lapse, the tick builds projectiles through the supplied
 * Function3 and adds them with level.method_8649. The stop step sets the attack-action cooldown
 * for DURATION. The projectile factory and the count are fixed per instance.
 */
package necro.haunted.encounters.common.ai.behaviour;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Function3;

import java.util.Optional;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

public class GhostProjectileAttack extends class_4097<AbstractGhostEntity> {
    private static final int DURATION = 60;
    private final int delay;
    /**
     * Receives the level, the ghost and a normalised direction, and returns the projectile to
     * spawn. A null result is skipped rather than added.
     */
    private final Function3<class_1937, class_1309, class_243, class_1676> projectile;
    /**
     * A count of one fires straight at the target, and a count above one fires that many spread
     * shots. A count of zero or less fires nothing but still sets the cooldown.
     */
    private final int projectileCount;
    public GhostProjectileAttack(int delay, Function3<class_1937, class_1309, class_243, class_1676> projectile, int projectileCount) {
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
        this.projectile = projectile;
        this.projectileCount = projectileCount;
    }

    @Override
    protected boolean method_18919(class_3218 level, AbstractGhostEntity ghost) {
        // Calls get() without a presence check, so the entry must already be present when this
        // runs.
        return ghost.method_43259(ghost.method_18868().method_18904(class_4140.field_22355).get(), 15, 20);
    }

    @Override
    protected boolean method_18927(class_3218 level, AbstractGhostEntity ghost, long time) {
        return true;
    }

    @Override
    protected void method_18920(class_3218 level, AbstractGhostEntity ghost, long time) {
        ghost.method_18868().method_24525(class_4140.field_22475, true, DURATION);
        ghost.method_18868().method_24525(HauntedAI.INSTANCE.getAttackDelay(), class_3902.field_17274, delay);
        Optional<class_1309> optional = ghost.method_18868().method_18904(class_4140.field_22355);
        optional.filter(ghost::method_6057).ifPresent(livingEntity -> ghost.triggerAnim("attack_controller", "attack"));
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

        // Set before any shot, so the cooldown starts even when method_6057 fails and nothing is
        // fired.
        ghost.method_18868().method_24525(HauntedAI.INSTANCE.getAttackCooldown(), class_3902.field_17274, DURATION - delay);
        Optional<class_1309> optional = ghost.method_18868().method_18904(class_4140.field_22355);
        optional.filter(ghost::method_6057).ifPresent(livingEntity -> {
            class_1676 projectile;
            // Aim starts from the ghost's position shifted by the x and z of method_5828(1). The
            // same shift is used for the spawn point, so direction and origin agree.
            class_243 offset = ghost.method_5828(1);
            double dx = livingEntity.method_23317() - (ghost.method_23317() + offset.field_1352);
            // The heights differ: aim runs from ghost height 0.75 to target height 0.5 through
            // method_23323, while the projectile spawns at 0.3.
            double dy = livingEntity.method_23323(0.5) - ghost.method_23323(0.75);
            double dz = livingEntity.method_23321() - (ghost.method_23321() + offset.field_1350);
            if (projectileCount == 1) {
                class_243 direction = new class_243(dx, dy, dz);
                projectile = this.projectile.apply(level, ghost, direction.method_1029());
                if (projectile != null) {
                    projectile.method_5814(ghost.method_23317() + offset.field_1352, ghost.method_23323(0.3f), ghost.method_23321() + offset.field_1350);
                    level.method_8649(projectile);
                }
            } else if (projectileCount > 1) {
                for (int i = 0; i < projectileCount; i++) {
                    // Recomputed on each pass but the same every time. For a method_5858 value of
                    // 81, sqrt(sqrt(81)) = 3 and spread = 1.5, so method_43385 gets 2.25 for both
                    // x and z while dy stays fixed.
                    double spread = Math.sqrt(Math.sqrt(ghost.method_5858(livingEntity))) * 0.5;
                    class_243 spreadDirection = new class_243(
                            ghost.method_59922().method_43385(dx, 1.5 * spread),
                            dy,
                            ghost.method_59922().method_43385(dz, 1.5 * spread)
                    );
                    projectile = this.projectile.apply(level, ghost, spreadDirection.method_1029());
                    if (projectile != null) {
                        projectile.method_5814(ghost.method_23317() + offset.field_1352, ghost.method_23323(0.3f), ghost.method_23321() + offset.field_1350);
                        level.method_8649(projectile);
                    }
                }
            }
        });
    }

    @Override
    protected void method_18926(class_3218 serverLevel, AbstractGhostEntity ghost, long time) {
        // Runs when the run ends and sets the attack-action cooldown for the full DURATION of 60.
        ghost.method_18868().method_24525(HauntedAI.INSTANCE.getAttackActionCooldown(), class_3902.field_17274, DURATION);
    }
}
