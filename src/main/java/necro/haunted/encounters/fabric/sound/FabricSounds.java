/*
 * Registers three sound events and exposes them to shared code through HauntedSounds.INSTANCE.
 * register() builds one id and uses it both to create the class_3414 and as its registry key. The
 * three fields run it in declaration order when registerSounds() first constructs the class.
 */
package necro.haunted.encounters.fabric.sound;

import necro.haunted.encounters.common.sound.HauntedSounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class FabricSounds extends HauntedSounds {

    private static class_3414 register(String name) {
        class_2960 identifier = class_2960.method_60655("haunted_encounters", name);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    private static final class_3414 DEATH = register("death");
    private static final class_3414 HIT = register("hit");
    private static final class_3414 IDLE = register("idle");

    public static void registerSounds() {
        HauntedSounds.INSTANCE = new FabricSounds();
    }

    @Override
    public class_3414 getDeathSound() {
        return DEATH;
    }

    @Override
    public class_3414 getHitSound() {
        return HIT;
    }

    @Override
    public class_3414 getIdleSound() {
        return IDLE;
    }
}
