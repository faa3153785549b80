// Stand-in for Minecraft's Unit (class_3902), plain.
package net.minecraft;

import com.mojang.serialization.Codec;

public enum class_3902 {
    field_17274;

    public static final Codec<class_3902> field_51563 = new Codec<>() {
    };
}
