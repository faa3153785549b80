// Stand-in for Minecraft's DamageSources (class_8109): makes the damage sources the engine and mod use, plain.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48830() {
        return new class_1282(class_8111.field_42347);
    }

    public class_1282 method_48812(class_1309 mob) {
        return new class_1282(class_8111.field_42319, mob, mob);
    }

    public class_1282 method_48802(class_1657 player) {
        return new class_1282(class_8111.field_42320, player, player);
    }

    public class_1282 method_48800(class_1297 projectile, class_1309 owner) {
        return new class_1282(class_8111.field_42321, projectile, owner);
    }

    public class_1282 method_48808(class_1297 fireball, class_1297 owner) {
        // Always the fireball type here, whereas Minecraft uses unattributed_fireball when the
        // owner is null.
        return new class_1282(class_8111.field_42328, fireball, owner);
    }

    public class_1282 method_48807(class_1297 source, class_1297 attacker) {
        // Always the explosion type here, whereas Minecraft picks player_explosion when both
        // entities are given.
        return new class_1282(class_8111.field_42333, source, attacker);
    }

    public class_1282 method_48816(class_1297 direct, class_1297 owner) {
        return new class_1282(class_8111.field_42335, direct, owner);
    }

    public class_1282 method_61113(class_1297 charge, class_1297 owner) {
        return new class_1282(class_8111.field_51554, charge, owner);
    }
}
