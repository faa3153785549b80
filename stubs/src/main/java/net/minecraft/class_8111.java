// Stand-in for Minecraft's DamageTypes (class_8111): the damage types, each a constant, plain.
package net.minecraft;

import static net.minecraft.class_8103.*;

public class class_8111 {
    /**
     * Only these tags are attached, whereas in Minecraft outOfWorld also carries bypasses_armor,
     * among others.
     */
    public static final class_8110 field_42345 = new class_8110("field_42345"), field_42340 = new class_8110("field_42340"),
        field_42347 = new class_8110("generic"), field_42319 = new class_8110("mob"),
        field_42320 = new class_8110("player"), field_42321 = new class_8110("mobProjectile", field_42247),
        field_42328 = new class_8110("fireball", field_42247, field_42246), field_42333 = new class_8110("explosion", field_42249),
        field_42335 = new class_8110("indirectMagic"), field_51554 = new class_8110("windCharge", field_42247),
        field_42346 = new class_8110("outOfWorld", field_42242);
}
