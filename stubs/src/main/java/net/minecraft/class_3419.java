// Stand-in for Minecraft's SoundSource (class_3419), plain.
package net.minecraft;

public enum class_3419 {
    field_15251
}
