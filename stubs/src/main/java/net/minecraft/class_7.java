// Stand-in for Minecraft's PathType (class_7), plain.
package net.minecraft;

public enum class_7 {
    field_12, field_18
}
