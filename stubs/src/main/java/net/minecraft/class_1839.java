// Stand-in for Minecraft's UseAnim (class_1839), plain.
package net.minecraft;

public enum class_1839 {
    field_8952, field_27079
}
