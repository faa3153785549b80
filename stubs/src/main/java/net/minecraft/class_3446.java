// Stand-in for Minecraft's StatFormatter (class_3446), plain.
package net.minecraft;

public record class_3446(String name) {
    public static final class_3446 field_16975 = new class_3446("default");
}
