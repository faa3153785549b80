/*
 * Abstract holder whose static INSTANCE provides the ghost death, hit and idle sounds.
 */
package necro.haunted.encounters.common.sound;

import net.minecraft.class_3414;

public abstract class HauntedSounds {
    public static HauntedSounds INSTANCE;

    public abstract class_3414 getDeathSound();

    public abstract class_3414 getHitSound();

    public abstract class_3414 getIdleSound();
}
