// Stand-in for Minecraft's DamageTypeTags (class_8103): each tag is one of these constants, plain.
package net.minecraft;

public record class_8103(String name) {
    public static final class_8103 field_42242 = new class_8103("bypasses_invulnerability"), field_42247 = new class_8103("is_projectile"),
        field_42246 = new class_8103("is_fire"), field_42249 = new class_8103("is_explosion");
}
