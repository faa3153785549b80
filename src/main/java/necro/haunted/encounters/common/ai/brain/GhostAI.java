/*
 * Builds and drives a ghost's brain: static init methods each give the brain a key from
 * class_4168, a priority and a list of behaviours, and Builder always chains core, retreat and
 * possess, then adds idle and any chosen attack style before build finalizes it. At runtime
 * updateActivity re-selects the current key from an ordered list, plays a sound when it changes
 * and sets a flag from stored memories. wasHurt and retaliate choose between attacking, fleeing
 * and possessing with random draws, writing targets under memory keys with 200L and sometimes
 * teleporting the ghost. The target finders, isPacified and shouldStopStaring all read memories
 * held on the same brain.
 */
package necro.haunted.encounters.common.ai.brain;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.ai.behaviour.GhostMeleeAttack;
import necro.haunted.encounters.common.ai.behaviour.GhostMoveToTarget;
import necro.haunted.encounters.common.ai.behaviour.GhostPossess;
import necro.haunted.encounters.common.ai.behaviour.GhostProjectileAttack;
import necro.haunted.encounters.common.ai.behaviour.GhostStareAt;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;
import necro.haunted.encounters.common.sound.HauntedSounds;
import necro.haunted.encounters.common.tag.HauntedTags;

import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4119;
import net.minecraft.class_4120;
import net.minecraft.class_4121;
import net.minecraft.class_4125;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4168;
import net.minecraft.class_4215;
import net.minecraft.class_4808;
import net.minecraft.class_4813;
import net.minecraft.class_4818;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_6670;
import net.minecraft.class_7893;

public class GhostAI {

    /**
     * Speed multipliers passed to the movement behaviours; idle wandering uses 1, and the others
     * scale that for chasing, flickering chase and fleeing or possess approach.
     */
    private static final float SPEED_MULTIPLIER_WHEN_IDLING = 1F;
    private static final float SPEED_MULTIPLIER_WHEN_AGGRESSIVE = 1.75F;
    private static final float SPEED_MULTIPLIER_WHEN_FLICKERING = 2.75F;
    private static final float SPEED_MULTIPLIER_WHEN_FLEEING = 2.25F;

    /**
     * Registers only the three lists every ghost shares, core, retreat and possess; idle and
     * attack lists are added later through Builder.
     */
    private static class_4095<AbstractGhostEntity> makeBrain(class_4095<AbstractGhostEntity> brain) {
        initCoreActivity(brain);
        initRetreatActivity(brain);
        initPossessActivity(brain);
        return brain;
    }

    /**
     * Pacified means a value is present under field_22353; both target finders return empty while
     * it is, so no new attack target is picked.
     */
    private static boolean isPacified(AbstractGhostEntity ghost) {
        return ghost.method_18868().method_18896(class_4140.field_22353);
    }

    /**
     * The only list given priority 0 rather than 10; it is later named as the sole member of the
     * set passed to method_18890 in build.
     */
    private static void initCoreActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_18882(class_4168.field_18594, 0, ImmutableList.of(
                new class_4125(0.8F),
                new class_4110(45, 90),
                new class_4112()
        ));
    }

    /**
     * Registered under field_18595, which build also passes to method_18897; method_18882 takes no
     * memory key here, unlike the method_24527 calls.
     */
    private static void initIdleActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_18882(class_4168.field_18595, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                class_4121.method_47091(class_4140.field_22474, SPEED_MULTIPLIER_WHEN_FLEEING, 8, true),
                class_4824.method_47119(GhostAI::findNearestValidAttackTarget),
                class_4119.method_47056(8.0F),
                createIdleMovementBehaviors()
        ));
    }

    /**
     * Bound to field_22357 as the fourth argument, the same key setFleeTarget writes and
     * updateActivity tests; the flee behaviour uses distance 15 here against 8 for the field_22474
     * one in idle.
     */
    private static void initRetreatActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_24527(class_4168.field_22399, 10, ImmutableList.of(
                class_4121.method_24603(class_4140.field_22357, SPEED_MULTIPLIER_WHEN_FLEEING, 15, false),
                createIdleMovementBehaviors(),
                class_4119.method_47056(8.0F)
        ), class_4140.field_22357);
    }

    /**
     * Melee chase uses distance argument 1 so the ghost closes right in, while initRangedActivity
     * passes 10 to hold off and let the projectile behaviour fire.
     */
    private static void initMeleeActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                GhostMoveToTarget.create(class_4140.field_22355, 1, SPEED_MULTIPLIER_WHEN_AGGRESSIVE),
                new GhostMeleeAttack(25),
                class_4828.method_47132()
        ), class_4140.field_22355);
    }

    /**
     * Keyed on the possess-target memory from HauntedAI, which setPossessTarget fills with an
     * instance of class_1646.
     */
    private static void initPossessActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_24527(class_4168.field_19043, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                GhostMoveToTarget.create(HauntedAI.INSTANCE.getPossessTarget(), 1, SPEED_MULTIPLIER_WHEN_FLEEING),
                new GhostPossess()
        ), HauntedAI.INSTANCE.getPossessTarget());
    }

    /**
     * Uses the same key, field_22396, as melee, volatile and flickering, so a Builder normally
     * calls only one of those register methods.
     */
    private static void initRangedActivity(class_4095<AbstractGhostEntity> brain, class_7893<? super AbstractGhostEntity> attack) {
        brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                GhostMoveToTarget.create(class_4140.field_22355, 10, SPEED_MULTIPLIER_WHEN_AGGRESSIVE),
                attack,
                class_4828.method_47132()
        ), class_4140.field_22355);
    }

    /**
     * Supplies three lists: an idle variant that only targets through field_30243, a faster melee
     * chase, and a staring list.
     */
    private static void initFlickeringActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_18882(class_4168.field_18595, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                class_4121.method_47091(class_4140.field_22474, SPEED_MULTIPLIER_WHEN_FLEEING, 8, true),
                class_4824.method_47119(GhostAI::findNearestFlickeringTarget),
                class_4119.method_47056(8.0F),
                createIdleMovementBehaviors()
        ));
        // Same as initMeleeActivity except the chase speed is SPEED_MULTIPLIER_WHEN_FLICKERING,
        // 2.75 against 1.75.
        brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                GhostMoveToTarget.create(class_4140.field_22355, 1, SPEED_MULTIPLIER_WHEN_FLICKERING),
                new GhostMeleeAttack(25),
                class_4828.method_47132()
        ), class_4140.field_22355);
        // The staring list is bound to the HauntedAI staring memory, and the class_4813 behaviour
        // is given shouldStopStaring plus that key as its condition.
        brain.method_24527(class_4168.field_38200, 10, ImmutableList.of(
                new GhostStareAt(),
                class_4813.method_46922(GhostAI::shouldStopStaring, HauntedAI.INSTANCE.getStaringAt())
        ), HauntedAI.INSTANCE.getStaringAt());
    }

    /**
     * Volatile ghosts get the chase but no GhostMeleeAttack or projectile behaviour in this list.
     */
    private static void initVolatileActivity(class_4095<AbstractGhostEntity> brain) {
        brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
                class_4808.method_46908(class_4140.field_22474, 200),
                GhostMoveToTarget.create(class_4140.field_22355, 1, SPEED_MULTIPLIER_WHEN_AGGRESSIVE),
                class_4828.method_47132()
        ), class_4140.field_22355);
    }

    /**
     * Called after any memory change, including from setFleeTarget and setPossessTarget, so the
     * new state takes effect at once.
     */
    public static void updateActivity(AbstractGhostEntity ghost) {
        class_4095<AbstractGhostEntity> brain = ghost.method_18868();
        // Captured before method_24531 so a change can be detected; orElse(null) lets two empty
        // Optionals compare equal.
        class_4168 original = brain.method_24538().orElse(null);
        brain.method_24531(ImmutableList.of(class_4168.field_19043, class_4168.field_22399, class_4168.field_38200, class_4168.field_22396, class_4168.field_18595));
        class_4168 current = brain.method_24538().orElse(null);
        // Reference comparison is enough because class_4168 keys are shared static fields.
        if (original != current) {
            getSoundForCurrentActivity(ghost).ifPresent(ghost::method_56078);
        }
        // The flag is true only with an attack target stored and neither a flee nor a possess
        // target; for example a ghost that just fled keeps field_22355 erased and gets false.
        ghost.method_19540(brain.method_18896(class_4140.field_22355) && !brain.method_18896(class_4140.field_22357) && !brain.method_18896(HauntedAI.INSTANCE.getPossessTarget()));
    }

    /**
     * Weighted random pick: the two stroll behaviours have weight 2 each and the class_4101(30,
     * 60) entry weight 1, so out of 5 it is chosen 1 time in 5 on average.
     */
    private static class_4118<AbstractGhostEntity> createIdleMovementBehaviors() {
        return new class_4118(
                ImmutableList.of(
                        Pair.of(class_4818.method_47025(SPEED_MULTIPLIER_WHEN_IDLING), 2),
                        Pair.of(class_4120.method_47104(SPEED_MULTIPLIER_WHEN_IDLING, 3), 2),
                        Pair.of(new class_4101(30, 60), 1)
                )
        );
    }

    /**
     * Checks field_22354 before field_30243, so when both are present the field_22354 entity is
     * returned.
     */
    private static Optional<? extends class_1309> findNearestValidAttackTarget(AbstractGhostEntity ghost) {
        if (isPacified(ghost)) {
            return Optional.empty();
        }
        else if (ghost.method_18868().method_18896(class_4140.field_22354)) {
            return ghost.method_18868().method_18904(class_4140.field_22354);
        }
        else if (ghost.method_18868().method_18896(class_4140.field_30243)) {
            return ghost.method_18868().method_18904(class_4140.field_30243);
        }
        else {
            return Optional.empty();
        }
    }

    /**
     * Unlike findNearestValidAttackTarget, ignores field_22354 and looks only at field_30243.
     */
    private static Optional<? extends class_1309> findNearestFlickeringTarget(AbstractGhostEntity ghost) {
        if (isPacified(ghost)) {
            return Optional.empty();
        }
        else if (ghost.method_18868().method_18896(class_4140.field_30243)) {
            return ghost.method_18868().method_18904(class_4140.field_30243);
        }
        else {
            return Optional.empty();
        }
    }

    /**
     * Erases field_22353 first, so a pacified ghost that is hurt can again pick targets through
     * the finders.
     */
    public static void wasHurt(AbstractGhostEntity ghost, class_1309 entity) {
        class_4095<AbstractGhostEntity> brain = ghost.method_18868();
        brain.method_18875(class_4140.field_22353);
        retaliate(ghost, entity);
    }

    private static void retaliate(AbstractGhostEntity ghost, class_1309 livingEntity) {
        // Volatile ghosts strike back only at class_1657 instances; any other attacker is ignored.
        if (ghost instanceof VolatileGhostEntity && !(livingEntity instanceof class_1657)) return;
        // A ghost already fleeing or heading to possess keeps that plan rather than switching to
        // the attacker.
        if (ghost.method_18868().method_18896(class_4140.field_22357) || ghost.method_18868().method_18896(HauntedAI.INSTANCE.getPossessTarget())) return;
        // All three checks must pass: the attacker is not in the GHOST tag,
        // class_4215.method_24558 with 4 is false, and class_4148.method_36982 holds.
        boolean ghostCanRetaliate =
                !livingEntity.method_5864().method_20210(HauntedTags.GHOST) &&
                !class_4215.method_24558(ghost, livingEntity, 4) &&
                class_4148.method_36982(ghost, livingEntity);
        if (ghostCanRetaliate) {
            // Above half the method_6063 value the ghost always attacks; for example 15 of 20
            // gives 0.75 and attacks with no draw.
            if (ghost.method_6032() / ghost.method_6063() > 0.5F)
                setAttackTarget(ghost, livingEntity);
            else {
                // One draw decides the rest: below 0.8 attacks, 0.8 up to 0.95 flees, 0.95 and
                // above tries to possess; at 8 of 20 a draw of 0.9 flees.
                double random = ghost.method_59922().method_43058();
                if (random < 0.8)
                    setAttackTarget(ghost, livingEntity);
                else if (random < 0.95)
                    setFleeTarget(ghost, livingEntity);
                else
                    setPossessTarget(ghost, livingEntity);
            }
        }
    }

    /**
     * Stores the attacker under field_22355 for 200L; updateActivity is not called here, so the
     * switch comes on its next call.
     */
    private static void setAttackTarget(AbstractGhostEntity ghost, class_1309 livingEntity) {
        class_4095<AbstractGhostEntity> brain = ghost.method_18868();
        brain.method_24525(class_4140.field_22355, livingEntity, 200L);
        // A further draw below 0.3 teleports the ghost near the attacker's coordinates.
        if (ghost.method_59922().method_43058() < 0.3)
            ghost.teleportNearPos(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
    }

    /**
     * Erases the attack memories before storing the flee target so updateActivity's flag and list
     * selection see only fleeing.
     */
    private static void setFleeTarget(AbstractGhostEntity ghost, class_1309 livingEntity) {
        class_4095<AbstractGhostEntity> brain = ghost.method_18868();
        brain.method_18875(class_4140.field_22355);
        brain.method_18875(class_4140.field_18445);
        brain.method_24525(class_4140.field_22357, livingEntity, 200L);
        // Runs before stopping the attack animation and teleporting, so the activity already
        // reflects the flee when they happen.
        updateActivity(ghost);
        ghost.stopTriggeredAnim("attack_controller", "attack");
        ghost.teleportNearPos(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
    }

    /**
     * Erases attack memories up front; if field_18442 is empty nothing else happens, leaving no
     * target at all.
     */
    private static void setPossessTarget(AbstractGhostEntity ghost, class_1309 livingEntity) {
        class_4095<AbstractGhostEntity> brain = ghost.method_18868();
        brain.method_18875(class_4140.field_22355);
        brain.method_18875(class_4140.field_18445);
        Optional<class_6670> optional = brain.method_18904(class_4140.field_18442);
        optional.ifPresent(entities -> {
            // Takes the first match from the field_18442 entities that is a class_1646; if none
            // match, the attacker is stored as a flee target instead.
            Optional<class_1309> villager = entities.method_38975(entity -> entity instanceof class_1646);
            if (villager.isEmpty())
                brain.method_24525(class_4140.field_22357, livingEntity, 200L);
            else
                brain.method_24525(HauntedAI.INSTANCE.getPossessTarget(), (class_1646) villager.get(), 200L);
            // Runs for either branch, so the fallback to fleeing also re-selects the activity,
            // stops the animation and teleports.
            updateActivity(ghost);
            ghost.stopTriggeredAnim("attack_controller", "attack");
            ghost.teleportNearPos(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
        });
    }

    /**
     * False whenever no field_22474 position is stored; otherwise method_19771 compares the stored
     * position with blockPos using 8.0.
     */
    public static boolean isPosNearNearestRepellent(AbstractGhostEntity ghost, class_2338 blockPos) {
        Optional<class_2338> optional = ghost.method_18868().method_18904(class_4140.field_22474);
        return optional.isPresent() && optional.get().method_19771(blockPos, 8.0);
    }

    /**
     * Non-flickering ghosts always stop; a flickering one stops when no player is stored under the
     * staring key or when isLookingAtMe is false for that player.
     */
    private static boolean shouldStopStaring(AbstractGhostEntity ghost) {
        if (ghost instanceof FlickeringGhostEntity flickering) {
            Optional<class_1657> player = flickering.method_18868().method_18904(HauntedAI.INSTANCE.getStaringAt());
            return player.map(value -> !flickering.isLookingAtMe(value))
                    .orElse(true);
        }
        return true;
    }

    /**
     * Empty when the brain has no current key from method_24538; callers like updateActivity then
     * play nothing.
     */
    public static Optional<class_3414> getSoundForCurrentActivity(AbstractGhostEntity ghost) {
        return ghost.method_18868().method_24538().map((activity) -> getSoundForActivity(ghost, activity));
    }

    /**
     * Ignores both arguments and always returns the idle sound from HauntedSounds, so every
     * activity change plays the same sound.
     */
    private static class_3414 getSoundForActivity(AbstractGhostEntity ghost, class_4168 activity) {
        return HauntedSounds.INSTANCE.getIdleSound();
    }

    /**
     * Wraps one brain so each register call adds lists to it, and build returns that same object.
     */
    public static class Builder {
        private final class_4095<AbstractGhostEntity> brain;

        /**
         * makeBrain runs before the default idle is added; pass false when registerFlickering will
         * supply the field_18595 list, since both register under it.
         */
        public Builder(class_4095<AbstractGhostEntity> brain, boolean defaultIdle) {
            this.brain = makeBrain(brain);
            if (defaultIdle) this.registerDefaultIdle();
        }

        public Builder(class_4095<AbstractGhostEntity> brain) {
            this(brain, true);
        }

        public void registerDefaultIdle() {
            initIdleActivity(this.brain);
        }

        public void registerMelee() {
            initMeleeActivity(this.brain);
        }

        public void registerVolatile() {
            initVolatileActivity(this.brain);
        }

        public void registerFlickering() {
            initFlickeringActivity(this.brain);
        }

        /**
         * The delay, projectile factory and count go straight to GhostProjectileAttack, which
         * becomes the attack entry in the ranged list.
         */
        public void registerRanged(int delay, Function3<class_1937, class_1309, class_243, class_1676> projectile, int projectileCount) {
            initRangedActivity(this.brain, new GhostProjectileAttack(delay, projectile, projectileCount));
        }

        /**
         * Call after all register methods: it passes the core key to method_18890, field_18595 to
         * method_18897, then calls method_24536.
         */
        public class_4095<?> build() {
            this.brain.method_18890(ImmutableSet.of(class_4168.field_18594));
            this.brain.method_18897(class_4168.field_18595);
            this.brain.method_24536();
            return this.brain;
        }
    }
}
