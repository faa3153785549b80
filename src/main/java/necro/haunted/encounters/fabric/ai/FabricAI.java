/*
 * Supplies the Fabric-side AI registrations for the ghosts. Four sensor entries and five
 * class_4140 entries are registered under haunted_encounters ids in static initializers.
 * registerAI installs an instance as HauntedAI.INSTANCE, and shared code then reaches the entries
 * through the overridden getters. Each getter returns a static field, so every instance hands back
 * the same registered objects. registerAI has to run before shared code reads HauntedAI.INSTANCE.
 */
package necro.haunted.encounters.fabric.ai;

import java.util.Optional;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.ai.sensor.FlickeringSensor;
import necro.haunted.encounters.common.ai.sensor.GhostAvoidSensor;
import necro.haunted.encounters.common.ai.sensor.GhostRepellentSensor;
import necro.haunted.encounters.common.ai.sensor.GhostSensor;

import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3902;
import net.minecraft.class_4140;
import net.minecraft.class_4149;
import net.minecraft.class_7923;

public class FabricAI extends HauntedAI {
    /**
     * Each sensor entry wraps a constructor reference, so the registered object can create fresh
     * sensor instances rather than sharing one.
     */
    private static final class_4149<GhostSensor> GHOST_SENSOR = class_2378.method_10230(class_7923.field_41130, class_2960.method_60655("haunted_encounters", "ghost_sensor"), new class_4149<>(GhostSensor::new));
    private static final class_4149<FlickeringSensor> FLICKERING_SENSOR = class_2378.method_10230(class_7923.field_41130, class_2960.method_60655("haunted_encounters", "flickering_sensor"), new class_4149<>(FlickeringSensor::new));
    private static final class_4149<GhostRepellentSensor> REPELLENT_SENSOR = class_2378.method_10230(class_7923.field_41130, class_2960.method_60655("haunted_encounters", "ghost_repellent_sensor"), new class_4149<>(GhostRepellentSensor::new));
    private static final class_4149<GhostAvoidSensor> AVOID_SENSOR = class_2378.method_10230(class_7923.field_41130, class_2960.method_60655("haunted_encounters", "ghost_avoid_sensor"), new class_4149<>(GhostAvoidSensor::new));
    /**
     * The three attack entries take Optional.of(class_3902.field_51563). The stare and possess
     * entries, typed to class_1657 and class_1646 values, take Optional.empty() instead.
     */
    private static final class_4140<class_3902> GHOST_ATTACK_COOLDOWN = class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("haunted_encounters", "ghost_attack_cooldown"), new class_4140<>(Optional.of(class_3902.field_51563)));
    private static final class_4140<class_3902> GHOST_ATTACK_DELAY = class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("haunted_encounters", "ghost_attack_delay"), new class_4140<>(Optional.of(class_3902.field_51563)));
    private static final class_4140<class_3902> GHOST_ATTACK_ACTION_COOLDOWN = class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("haunted_encounters", "ghost_attack_action_cooldown"), new class_4140<>(Optional.of(class_3902.field_51563)));
    private static final class_4140<class_1657> GHOST_STARE_AT = class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("haunted_encounters", "ghost_stare_at"), new class_4140<>(Optional.empty()));
    private static final class_4140<class_1646> POSSESS_TARGET = class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("haunted_encounters", "possess_target"), new class_4140<>(Optional.empty()));

    public static void registerAI() {
        // The static registrations have already run before this line, because calling this static
        // method initializes FabricAI; building the instance only publishes it.
        HauntedAI.INSTANCE = new FabricAI();
    }

    @Override
    public class_4149<GhostSensor> getSensor() {
        return GHOST_SENSOR;
    }

    @Override
    public class_4149<FlickeringSensor> getFlickeringSensor() {
        return FLICKERING_SENSOR;
    }

    @Override
    public class_4149<GhostRepellentSensor> getRepellentSensor() {
        return REPELLENT_SENSOR;
    }

    @Override
    public class_4149<GhostAvoidSensor> getAvoidSensor() {
        return AVOID_SENSOR;
    }

    @Override
    public class_4140<class_3902> getAttackCooldown() {
        return GHOST_ATTACK_COOLDOWN;
    }

    @Override
    public class_4140<class_3902> getAttackDelay() {
        return GHOST_ATTACK_DELAY;
    }

    @Override
    public class_4140<class_3902> getAttackActionCooldown() {
        return GHOST_ATTACK_ACTION_COOLDOWN;
    }

    @Override
    public class_4140<class_1657> getStaringAt() {
        return GHOST_STARE_AT;
    }

    @Override
    public class_4140<class_1646> getPossessTarget() {
        return POSSESS_TARGET;
    }
}
