// Stand-in for Minecraft's ProjectileDeflection (class_9109): none, or reverse (back at half speed), plain.
package net.minecraft;

@FunctionalInterface
public interface class_9109 {
    class_9109 field_48347 = (projectile, entity, random) -> {
    };
    class_9109 field_48348 = (projectile, entity, random) -> projectile.method_18799(projectile.method_18798().method_1021(-0.5));

    void deflect(class_1676 projectile, class_1297 entity, class_5819 random);
}
