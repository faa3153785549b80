/*
 * Declares abstract getters for four sensor types and five class_4140 keys, which the behaviours
 * in this package read through the shared static INSTANCE. A platform subclass supplies the actual
 * objects.
 */
package necro.haunted.encounters.common.ai;

import necro.haunted.encounters.common.ai.sensor.FlickeringSensor;
import necro.haunted.encounters.common.ai.sensor.GhostAvoidSensor;
import necro.haunted.encounters.common.ai.sensor.GhostRepellentSensor;
import necro.haunted.encounters.common.ai.sensor.GhostSensor;

import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_3902;
import net.minecraft.class_4140;
import net.minecraft.class_4149;

/*
 * Can be implemented for referencing from common platform
 */
public abstract class HauntedAI {
    /**
     * Must be assigned before any GhostMeleeAttack, GhostProjectileAttack or GhostStareAt is
     * constructed, because their constructors call getters on it and a null here would throw.
     */
    public static HauntedAI INSTANCE;

    public abstract class_4149<GhostSensor> getSensor();
    public abstract class_4149<FlickeringSensor> getFlickeringSensor();
    public abstract class_4149<GhostRepellentSensor> getRepellentSensor();
    public abstract class_4149<GhostAvoidSensor> getAvoidSensor();

    public abstract class_4140<class_3902> getAttackCooldown();
    public abstract class_4140<class_3902> getAttackDelay();
    public abstract class_4140<class_3902> getAttackActionCooldown();
    public abstract class_4140<class_1657> getStaringAt();
    public abstract class_4140<class_1646> getPossessTarget();
}
