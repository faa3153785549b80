// Stand-in for Minecraft's MoverType (class_1313), plain.
package net.minecraft;

public enum class_1313 {
    field_6308
}
