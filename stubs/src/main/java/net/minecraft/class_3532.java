// Stand-in for Minecraft's Mth (class_3532), plain.
package net.minecraft;

public class class_3532 {
    /**
     * Exact Math.sin; Minecraft uses a lookup table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
