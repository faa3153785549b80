// Stand-in for Minecraft's FluidTags (class_3486), plain.
package net.minecraft;

public class class_3486 {
    public static final Object field_15517 = "minecraft:water";
}
