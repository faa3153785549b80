// Stand-in for Minecraft's MobSpawnType (class_3730), plain.
package net.minecraft;

public enum class_3730 {
    field_16459, field_16469, field_16465
}
