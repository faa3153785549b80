// Stand-in for Minecraft's Potions (class_1847), plain.
package net.minecraft;

public class class_1847 {
    public static final class_1842 field_8991 = new class_1842("water");
}
