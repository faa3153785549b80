// Stand-in for Minecraft's MemoryStatus (class_4141), plain.
package net.minecraft;

public enum class_4141 {
    field_18456, field_18457, field_18458
}
