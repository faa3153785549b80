// Stand-in for Minecraft's Activity (class_4168), plain.
package net.minecraft;

public record class_4168(String name) {
    public static final class_4168 field_18594 = new class_4168("core"), field_18595 = new class_4168("idle"), field_19043 = new class_4168("panic"),
        field_22396 = new class_4168("fight"), field_22399 = new class_4168("avoid"), field_38200 = new class_4168("emerge");
}
