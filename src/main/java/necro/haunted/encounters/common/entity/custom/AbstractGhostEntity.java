/*
 * Defines the shared base for hovering, GeckoLib-animated ghost mobs that run a memory/sensor
 * brain. The brain is built from saved data plus a buildBrain hook that subclasses extend. It is
 * ticked in the server AI step before GhostAI updates the current activity. Hurt reports living
 * attackers to GhostAI, and ambient sounds come from the current activity. Each tick turns gravity
 * off and lets the ghost pass through blocks only while a target memory is present. A MoLang
 * struct, a scheduling tracker and, on client levels only, a pose delegate are created once in the
 * constructor.
 */
package necro.haunted.encounters.common.entity.custom;

import com.bedrockk.molang.runtime.struct.QueryStruct;
import com.bedrockk.molang.runtime.value.DoubleValue;
import com.cobblemon.mod.common.api.molang.MoLangFunctions;
import com.cobblemon.mod.common.api.molang.ObjectValue;
import com.cobblemon.mod.common.api.scheduling.SchedulingTracker;
import com.cobblemon.mod.common.entity.PosableEntity;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.net.messages.client.effect.SpawnSnowstormEntityParticlePacket;
import com.cobblemon.mod.common.util.MiscUtilsKt;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import java.util.List;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.ai.brain.GhostAI;
import necro.haunted.encounters.common.ai.pathfinding.GhostPathNavigation;
import necro.haunted.encounters.common.entity.client.pose.GhostClientDelegate;
import necro.haunted.encounters.common.particle.ParticleHandler;
import necro.haunted.encounters.common.sound.HauntedSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1331;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_7923;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.animation.keyframe.event.builtin.AutoPlayingSoundKeyframeHandler;

public abstract class AbstractGhostEntity extends class_1588 implements GeoEntity, PosableEntity {
    /**
     * Looping idle clip that predicate sets on the main controller on every animation pass.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().then("animation.ghost.ground_idle", Animation.LoopType.LOOP);

    /**
     * Sensors the brain runs: three vanilla ones followed by the repellent, ghost and avoid
     * sensors from HauntedAI. FlickeringGhostEntity keeps its own list with a different ghost
     * sensor.
     */
    private static final ImmutableList<class_4149<? extends class_4148<? super AbstractGhostEntity>>> SENSOR_TYPES = ImmutableList.of(class_4149.field_18467, class_4149.field_18469, class_4149.field_18466, HauntedAI.INSTANCE.getRepellentSensor(), HauntedAI.INSTANCE.getSensor(), HauntedAI.INSTANCE.getAvoidSensor());
    /**
     * Memories the brain registers; hasTarget reads three of them, and the attack cooldown, delay
     * and action-cooldown entries come from HauntedAI.
     */
    private static final ImmutableList<? extends class_4140<?>> MEMORY_TYPES = ImmutableList.of(class_4140.field_18442, class_4140.field_18444, class_4140.field_22354, class_4140.field_30243, class_4140.field_18446, class_4140.field_18449, class_4140.field_18445, class_4140.field_19293, class_4140.field_22355, class_4140.field_22475, class_4140.field_22357, HauntedAI.INSTANCE.getAttackCooldown(), HauntedAI.INSTANCE.getAttackDelay(), HauntedAI.INSTANCE.getAttackActionCooldown(), HauntedAI.INSTANCE.getPossessTarget(), class_4140.field_22474, class_4140.field_22353, class_4140.field_39408);

    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * MoLang query object exposing the standard, entity and living-entity functions for this
     * ghost; it is built once and returned by getStruct.
     */
    private final ObjectValue<AbstractGhostEntity> struct;
    private final SchedulingTracker schedulingTracker;
    /**
     * Client pose delegate; it is assigned only when the constructor runs on a client level, so on
     * the server it stays null.
     */
    private GhostClientDelegate delegate;
    /**
     * Counter advanced by tickConversion and read by canConvert.
     */
    private int conversionTime;

    protected AbstractGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
        // Replaces the move control the superclass installed with a class_1331 instance built with
        // 20 and true.
        field_6207 = new class_1331(this, 20, true);

        // The two lambdas give the struct its string form and a constant numeric value of 1.
        struct = new ObjectValue<>(this, o -> o.toString(), o -> DoubleValue.ONE.value());
        MoLangFunctions.INSTANCE.addStandardFunctions(struct);
        MoLangFunctions.INSTANCE.addEntityFunctions(struct, this);
        MoLangFunctions.INSTANCE.addLivingEntityFunctions(struct, this);

        schedulingTracker = new SchedulingTracker();

        // The pose delegate is created and initialized only on client levels.
        if (level.method_8608()) {
            delegate = new GhostClientDelegate();
            delegate.initialize(this);
        }

        // Registers with GeckoLib so that animations fired through triggerAnim can be synced to
        // clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * Called from outside once per conversion step; canConvert needs more than 40 of these calls.
     */
    public void tickConversion() {
        conversionTime++;
    }

    public boolean canConvert() {
        // True from the 41st tickConversion call onward, and only while the entity has not been
        // removed.
        return !method_31481() && conversionTime > 40;
    }

    @NotNull
    @Override
    protected class_1408 method_5965(class_1937 level) {
        // Builds the ghost-specific navigation and sets three boolean navigation flags on it
        // before returning it.
        GhostPathNavigation ghostPathNavigation = new GhostPathNavigation(this, level);
        ghostPathNavigation.method_6332(false);
        ghostPathNavigation.method_6354(true);
        ghostPathNavigation.method_6331(true);
        return ghostPathNavigation;
    }

    @Override
    protected class_4095.@NotNull class_5303<AbstractGhostEntity> method_28306() {
        // Pairs this class's memory and sensor lists; FlickeringGhostEntity overrides this to
        // supply its own lists.
        return class_4095.method_28311(MEMORY_TYPES, SENSOR_TYPES);
    }

    @NotNull
    @Override
    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        // Creates the brain from saved data through the provider. buildBrain, which subclasses
        // override, then registers tasks before build() finalizes it.
        GhostAI.Builder brain = new GhostAI.Builder(method_28306().method_28335(dynamic));
        buildBrain(brain);
        return brain.build();
    }

    /**
     * Empty hook; subclasses add their behaviour packages here and call super first.
     */
    protected void buildBrain(GhostAI.Builder brain) {
    }

    public static class_5132.class_5133 createGhostAttributes() {
        // Starts from the monster defaults and sets flying speed and movement speed to 0.1 each.
        return class_1588.method_26918(). // createMonsterAttributes
                method_26868(class_5134.field_23720, 0.1F).
                method_26868(class_5134.field_23719, 0.1F).
                method_26868(class_5134.field_23718, 0.3F); // knockback resistance
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Invulnerable when the invulnerable flag is set and the source lacks the
        // class_8103.field_42242 tag, or when the superclass reports invulnerability.
        if ((method_5655() && !damageSource.method_48789(class_8103.field_42242)) ||
            super.method_5679(damageSource)
        )
            return true;

        // Otherwise the ghost is immune only to the two damage types class_8111.field_42345 and
        // class_8111.field_42340.
        return damageSource.method_49708(class_8111.field_42345) || damageSource.method_49708(class_8111.field_42340);
    }

    @NotNull
    @Override
    public class_4095<AbstractGhostEntity> method_18868() {
        return (class_4095<AbstractGhostEntity>)super.method_18868();
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        // Damage is applied first on both sides; on the client the result is then discarded and
        // false is returned.
        boolean wasHurt = super.method_5643(damageSource, amount);
        if (method_37908().field_9236) // client side
            return false;

        // Only hits that landed and came from a living attacker are reported to GhostAI.
        if (wasHurt && damageSource.method_5529() instanceof class_1309 entity)
            GhostAI.wasHurt(this, entity);

        return wasHurt;
    }

    @Override
    protected void method_5958() {
        // The cast assumes a server level. The brain ticks first so memories and sensors are
        // current before GhostAI picks the activity, and each stage gets its own profiler section.
        method_37908().method_16107().method_15396("ghostBrain");
        method_18868().method_19542((class_3218) method_37908(), this);
        method_37908().method_16107().method_15407();

        method_37908().method_16107().method_15396("ghostActivityUpdate");
        GhostAI.updateActivity(this);
        method_37908().method_16107().method_15407();

        super.method_5958();
    }

    @Override
    public float method_6144(class_2338 blockPos, class_4538 levelReader) {
        // Positions near the nearest repellent score -1 instead of the superclass's score.
        return GhostAI.isPosNearNearestRepellent(this, blockPos) ? -1 : super.method_6144(blockPos, levelReader);
    }

    @Override
    protected class_3414 method_5994() {
        // No ambient sound on the client; on the server it is the current activity's sound, or
        // none when GhostAI has none for it.
        return method_37908().field_9236 ? null : GhostAI.getSoundForCurrentActivity(this).orElse(null);
    }

    @Override
    public float method_6107() {
        return 0.6F;
    }

    /**
     * When a subclass returns true, the tick on a server level removes the ghost instead of
     * ticking it.
     */
    public boolean fleeFromSun() {
        return false;
    }

    @NotNull
    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return HauntedSounds.INSTANCE.getHitSound();
    }

    @NotNull
    @Override
    protected class_3414 method_6002() {
        return HauntedSounds.INSTANCE.getDeathSound();
    }

    /**
     * Always keeps the looping idle on the main controller; other clips play only through the
     * triggerable controllers.
     */
    protected <T extends GeoAnimatable> PlayState predicate(AnimationState<T> tAnimationState) {
        tAnimationState.getController().setAnimation(IDLE);
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The main controller plays idle; the die controller plays nothing until triggerAnim fires
        // its faint clip.
        controllers.add(new AnimationController(this, "controller", this::predicate));
        controllers.add(new AnimationController(this, "die_controller", state -> PlayState.STOP).triggerableAnim("die", RawAnimation.begin().thenPlay("animation.ghost.faint")));

        // Ghosts with an empty attack animation name get no attack controller, so triggering
        // "attack" on them has nothing to play.
        if (!getAttackAnim().isEmpty()) {
            controllers.add(new AnimationController(this, "attack_controller", state -> PlayState.STOP).triggerableAnim("attack", RawAnimation.begin().thenPlay(getAttackAnim())).setParticleKeyframeHandler(state -> {
                class_2960 particleEffect;
                // Effects written with a namespace are used as given; bare names are taken in the
                // cobblemon namespace.
                if (state.getKeyframeData().getEffect().contains(":"))
                    particleEffect = class_2960.method_60654(state.getKeyframeData().getEffect());
                else
                    particleEffect = MiscUtilsKt.cobblemonResource(state.getKeyframeData().getEffect());

                List<String> locators = List.of(state.getKeyframeData().getLocator());
                // Wraps the effect, this entity's id and the single keyframe locator in a particle
                // packet and passes it to ParticleHandler instead of sending it.
                SpawnSnowstormEntityParticlePacket particlePacket = new SpawnSnowstormEntityParticlePacket(particleEffect, method_5628(), locators, null, null);
                ParticleHandler.handle(particlePacket);
            }).setSoundKeyframeHandler(state -> {
                // Only the part before the first | names the sound, and getOrThrow throws on an
                // invalid identifier. Registered sounds go through GeckoLib's default handler.
                // Unregistered ids get a variable-range event and are played locally at the
                // ghost's block position.
                String[] split = state.getKeyframeData().getSound().split("\\|");
                class_2960 id = class_2960.method_29186(split[0]).getOrThrow();
                class_3414 sound = class_7923.field_41172.method_10223(id);
                if (sound != null) {
                    new AutoPlayingSoundKeyframeHandler().handle(state);
                }
                else {
                    sound = class_3414.method_47908(id);
                    // The state carries no level, so play through the client level
                    if (class_310.method_1551().field_1687 == null) return;
                    class_310.method_1551().field_1687.method_45446(this.method_24515(), sound, class_3419.field_15251, 1f, 1f, false);
                }
            }));
        }

    }

    /**
     * Empty by default, which means no attack controller; subclasses return their attack clip
     * name.
     */
    public String getAttackAnim() { return ""; }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Input is applied at the current speed and the entity moves by its velocity with no gravity
     * added, then velocity is damped by 0.8. For example, a drift of 1.0 with no input falls to
     * 0.8, 0.64 and 0.512 over three ticks.
     */
    public void method_6091(class_243 input) {
        method_5724(method_6029(), input);
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.8));
    }

    /**
     * A ghost counts as having a target if any one of these three memories is set, including the
     * possess target.
     */
    private boolean hasTarget() {
        return method_18868().method_18896(class_4140.field_22355) ||
                method_18868().method_18896(class_4140.field_22357) ||
                method_18868().method_18896(HauntedAI.INSTANCE.getPossessTarget());
    }

    @Override
    public void method_5773() {
        // Sun-fleeing ghosts on a server level emit one particle at their position and are
        // discarded without running the normal tick.
        if (fleeFromSun() && method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_14199(class_2398.field_11236, method_23317(), method_23318(), method_23321(), 1, 1.0D, 0.0D, 0.0D, 0.0D);
            method_31472();
        }
        else {
            // No-clip is on only for the duration of the superclass tick while a target is held,
            // and is switched off again right after.
            field_5960 = hasTarget();
            super.method_5773();
            field_5960 = false;
            // Gravity is switched off on every normal tick.
            method_5875(true);
        }
    }

    /**
     * Subclass hook defaults: no entity is targeted or fled from unless a subclass overrides
     * these.
     */
    public boolean canTarget(class_1309 entity) {
        return false;
    }

    public boolean fleeFrom(class_1309 entity) {
        return false;
    }

    /**
     * On the server and while alive, picks a point within ±5 blocks horizontally and 0 to 4 blocks
     * above the given position. For example, around (100, 64, 100), x and z land in [95, 105) and
     * y in 64..68.
     */
    public void teleportNearPos(double x, double y, double z) {
        if (!method_37908().method_8608() && method_5805()) {
            double targetX = x + (field_5974.method_43058() - 0.5) * 10.0;
            double targetY = y + field_5974.method_43048(5);
            double targetZ = z + (field_5974.method_43058() - 0.5) * 10.0;
            teleport(targetX, targetY, targetZ);
        }
    }

    protected boolean teleport(double x, double y, double z) {
        // Scans down from the target to the first air block, or to the world bottom, and refuses
        // the move if that block holds water. The teleport itself still uses the requested x, y,
        // z.
        class_2338.class_2339 mutableBlockPos = new class_2338.class_2339(x, y, z);

        while (mutableBlockPos.method_10264() > method_37908().method_31607() && !method_37908().method_8320(mutableBlockPos).method_26215()) {
            mutableBlockPos.method_10098(class_2350.field_11033);
        }

        class_2680 blockState = method_37908().method_8320(mutableBlockPos);
        if (!blockState.method_26227().method_15767(class_3486.field_15517)) {
            class_243 oldPos = method_19538();
            // A failed teleport leaves the entity in place; on success a game event is emitted
            // from the old position.
            boolean teleport = method_6082(x, y, z, true);
            if (teleport)
                method_37908().method_32888(class_5712.field_39446, oldPos, class_5712.class_7397.method_43285(this));

            return teleport;
        }
        else {
            return false;
        }
    }

    @NotNull
    public QueryStruct getStruct() {
        return struct;
    }

    public SchedulingTracker getSchedulingTracker() {
        return schedulingTracker;
    }

    @Override
    @NotNull
    public GhostClientDelegate getDelegate() {
        return delegate;
    }

    @NotNull
    public PoseType getCurrentPoseType() {
        // Ghosts always report the floating pose.
        return PoseType.FLOAT;
    }

    @Override
    public void method_6078(class_1282 damage) {
        if (!method_31481() && !field_6272) // only while not yet removed or dead
            triggerAnim("die_controller", "die");

        // super runs after the trigger because it marks the entity dead, which would make the
        // check above fail.
        super.method_6078(damage);
    }
}
