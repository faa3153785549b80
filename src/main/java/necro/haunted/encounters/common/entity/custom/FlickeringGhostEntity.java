/*
 * A sun-sensitive ghost that teleports and tracks whether players stare at it, keeping a
 * class_5354 anger timer and target. It runs its own sensor and memory lists, with a flickering
 * behaviour package added on top of the base brain. In the AI step it jumps toward a far attack
 * target once a counter passes 60. Hits from non-living attackers usually make it blink away,
 * while tagged or potion hits trigger up to 64 random teleport attempts. setAggro keeps the two
 * synced flags and the isAggro field together, and anger data is written to and read from NBT.
 */
package necro.haunted.encounters.common.entity.custom;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import java.util.Optional;
import java.util.UUID;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.ai.brain.GhostAI;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_6019;
import net.minecraft.class_7;
import net.minecraft.class_8103;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FlickeringGhostEntity extends SunSensitiveGhostEntity implements class_5354 {
    /**
     * Synced flags read by isCreepy and wasStaredAt; both start false, and setAggro always writes
     * them to the same value.
     */
    private static final class_2940<Boolean> DATA_CREEPY = class_2945.method_12791(FlickeringGhostEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> DATA_STARED_AT = class_2945.method_12791(FlickeringGhostEntity.class, class_2943.field_13323);

    /**
     * Shadows the base lists: the ghost sensor is swapped for the flickering sensor and a
     * staring-at memory is appended. Only method_28306 below uses these lists.
     */
    private static final ImmutableList<class_4149<? extends class_4148<? super AbstractGhostEntity>>> SENSOR_TYPES = ImmutableList.of(class_4149.field_18467, class_4149.field_18469, class_4149.field_18466, HauntedAI.INSTANCE.getRepellentSensor(), HauntedAI.INSTANCE.getFlickeringSensor(), HauntedAI.INSTANCE.getAvoidSensor());
    private static final ImmutableList<? extends class_4140<?>> MEMORY_TYPES = ImmutableList.of(class_4140.field_18442, class_4140.field_18444, class_4140.field_22354, class_4140.field_30243, class_4140.field_18446, class_4140.field_18449, class_4140.field_18445, class_4140.field_19293, class_4140.field_22355, class_4140.field_22475, class_4140.field_22357, HauntedAI.INSTANCE.getAttackCooldown(), HauntedAI.INSTANCE.getAttackDelay(), HauntedAI.INSTANCE.getAttackActionCooldown(), HauntedAI.INSTANCE.getPossessTarget(), class_4140.field_22474, class_4140.field_22353, class_4140.field_39408, HauntedAI.INSTANCE.getStaringAt());
    /**
     * Range sampled by method_29509 for each new anger period.
     */
    private static final class_6019 PERSISTENT_ANGER_TIME = class_4802.method_24505(20, 39);
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Plain field set alongside the synced flags in setAggro; this class does not sync or save it.
     */
    public boolean isAggro;
    /**
     * Counts AI steps with the attack target beyond 16 blocks; only a successful teleportTowards
     * resets it.
     */
    private int teleportTime;

    public FlickeringGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
        // Sets a -1 pathfinding malus on node type class_7.field_18.
        method_5941(class_7.field_18, -1);
    }

    @Override
    protected class_4095.@NotNull class_5303<AbstractGhostEntity> method_28306() {
        return class_4095.method_28311(MEMORY_TYPES, SENSOR_TYPES);
    }

    @NotNull
    @Override
    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        // Same as the base brain construction, except the builder gets an extra false argument.
        GhostAI.Builder brain = new GhostAI.Builder(method_28306().method_28335(dynamic), false);
        buildBrain(brain);
        return brain.build();
    }

    protected void buildBrain(GhostAI.Builder brain) {
        super.buildBrain(brain);
        // Adds the flickering package after the base hook's registrations.
        brain.registerFlickering();
    }

    @Override
    public void method_5958() {
        // Distance is squared, so 16*16 means more than 16 blocks. The counter is
        // post-incremented, so the first jump is tried when it reaches 60. A failed jump leaves it
        // above 60, so the jump is retried on every later step.
        Optional<class_1309> optional = method_18868().method_18904(class_4140.field_22355);
        optional.ifPresent(target -> {
            if (target.method_5858(this) > 16.0*16.0) {
                if (teleportTime++ >= 60)
                    if (teleportTowards(target))
                        teleportTime = 0;
            }
        });
        super.method_5958();
    }

    @Override
    public String getAttackAnim() { return "animation.ghost.attack"; }

    /**
     * Always true for this ghost.
     */
    public boolean method_29503() {
        return true;
    }

    public boolean teleport() {
        // Random blink within ±32 blocks horizontally and -32 to +31 vertically, on the server
        // while alive; returns whether the teleport succeeded.
        if (!method_37908().method_8608() && method_5805()) {
            double targetX = method_23317() + (field_5974.method_43058() - 0.5) * 64.0;
            double targetY = method_23318() + (field_5974.method_43048(64) - 32);
            double targetZ = method_23321() + (field_5974.method_43058() - 0.5) * 64.0;
            return teleport(targetX, targetY, targetZ);
        }

        return false;
    }

    public boolean teleportTowards(class_1297 entity) {
        // direction points from the target to the ghost, so subtracting 16 times it moves the
        // ghost about 16 blocks closer, with ±4 horizontal and -8..+7 vertical jitter. For
        // example, with the ghost at x=40 and the target at x=0 at the same height, x lands in
        // [20, 28).
        class_243 direction = new class_243(method_23317() - entity.method_23317(), method_23323(0.5) - entity.method_23320(), method_23321() - entity.method_23321());
        direction = direction.method_1029();

        double targetX = method_23317() + (field_5974.method_43058() - 0.5) * 8.0 - direction.field_1352*16.0;
        double targetY = method_23318() + (field_5974.method_43048(16) - 8) - direction.field_1351*16.0;
        double targetZ = method_23321() + (field_5974.method_43058() - 0.5) * 8.0 - direction.field_1350*16.0;
        return teleport(targetX, targetY, targetZ);
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        // Sources the ghost is invulnerable to are rejected before any teleport.
        if (method_5679(damageSource))
            return false;
        else {
            boolean isPotion = damageSource.method_5526() instanceof class_1686;
            // Ordinary hits deal damage normally; then, on the server, the ghost blinks away nine
            // times in ten when the attacker is not a living entity.
            if (!damageSource.method_48789(class_8103.field_42247) && !isPotion) {
                boolean wasHurt = super.method_5643(damageSource, amount);
                if (!method_37908().method_8608() && !(damageSource.method_5529() instanceof class_1309) && field_5974.method_43048(10) != 0)
                    teleport();

                return wasHurt;
            }
            else {
                // Tagged or potion hits deal damage only from a thrown potion whose contents match
                // class_1847.field_8991. Up to 64 random teleports are then tried, and the first
                // success returns true even if no damage was dealt.
                boolean wasHurt = isPotion && hurtWithCleanWater(damageSource, (class_1686)damageSource.method_5526(), amount);
                for(int i = 0; i < 64; i++) {
                    if (teleport())
                        return true;
                }

                return wasHurt;
            }
        }
    }

    private boolean hurtWithCleanWater(class_1282 damageSource, class_1686 thrownPotion, float amount) {
        class_1799 itemStack = thrownPotion.method_7495();
        // Reads the potion contents component, falling back to class_1844.field_49274 when the
        // stack has none.
        class_1844 potionContents = itemStack.method_57825(class_9334.field_49651, class_1844.field_49274);
        return potionContents.method_57401(class_1847.field_8991) && super.method_5643(damageSource, amount);
    }

    /**
     * Both synced flags and the field always move together; turning aggro off also erases the
     * class_4140.field_30243 memory.
     */
    public void setAggro(boolean isAggro) {
        if (isAggro) {
            field_6011.method_12778(DATA_CREEPY, true);
            field_6011.method_12778(DATA_STARED_AT, true);
            this.isAggro = true;
        }
        else {
            field_6011.method_12778(DATA_CREEPY, false);
            field_6011.method_12778(DATA_STARED_AT, false);
            this.isAggro = false;
            method_18868().method_18875(class_4140.field_30243);
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registers both flags with false defaults; setAggro and the getters need these entries to
        // exist.
        builder.method_56912(DATA_CREEPY, false);
        builder.method_56912(DATA_STARED_AT, false);
    }

    @Override
    public void method_5652(class_2487 compoundTag) {
        // Adds the anger timer and target to the saved tag after the base fields.
        super.method_5652(compoundTag);
        method_29517(compoundTag);
    }

    @Override
    public void method_5749(class_2487 compoundTag) {
        super.method_5749(compoundTag);
        // Restores anger data after the base fields are read.
        method_29512(method_37908(), compoundTag);
    }

    @Override
    public void method_29509() {
        // Starts a new anger period with a random length drawn from PERSISTENT_ANGER_TIME.
        method_29514(PERSISTENT_ANGER_TIME.method_35008(field_5974));
    }

    @Override
    public void method_29514(int time) {
        remainingPersistentAngerTime = time;
    }

    @Override
    public int method_29507() {
        return remainingPersistentAngerTime;
    }

    @Override
    public void method_29513(@Nullable UUID target) {
        persistentAngerTarget = target;
    }

    public boolean isLookingAtMe(class_1657 player) {
        // Index 3 of this inventory list is checked first; while the class_2246.field_10147 item
        // sits there, the stare check always fails.
        class_1799 itemStack = player.method_31548().field_7548.get(3);
        if (itemStack.method_31574(class_2246.field_10147.method_8389()))
            return false;

        // Compares the normalized look vector with the direction to the ghost's eyes, and the cone
        // narrows with distance. At 10 blocks the dot must exceed 0.9975 (about 4 degrees); at 1
        // block it must exceed 0.975 (about 13 degrees). Line of sight is required as well.
        class_243 lookVec = player.method_5828(1f).method_1029();
        class_243 toMe = new class_243(method_23317() - player.method_23317(), method_23320() - player.method_23320(), method_23321() - player.method_23321());
        double distance = toMe.method_1033();
        toMe = toMe.method_1029();
        double dot = lookVec.method_1026(toMe);
        return dot > (1.0D - 0.025D / distance) && player.method_6057(this);
    }

    public boolean wasStaredAt() {
        return field_6011.method_12789(DATA_STARED_AT);
    }

    public boolean isCreepy() {
        return field_6011.method_12789(DATA_CREEPY);
    }

    @Nullable
    @Override
    public UUID method_29508() {
        return persistentAngerTarget;
    }

    public static class_5132.class_5133 createAttributes() {
        // Base ghost attributes plus 40 max health, 7 attack damage and 64 follow range.
        return AbstractGhostEntity.createGhostAttributes()
                .method_26868(class_5134.field_23716, 40)
                .method_26868(class_5134.field_23721, 7)
                .method_26868(class_5134.field_23717, 64);
    }
}
