// Stand-in for Minecraft's MobCategory (class_1311), plain.
package net.minecraft;

public enum class_1311 {
    field_6302, field_17715
}
