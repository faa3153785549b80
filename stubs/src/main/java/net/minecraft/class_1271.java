// Stand-in for Minecraft's InteractionResultHolder (class_1271), plain.
package net.minecraft;

/**
 * Keeps a consumed flag where Minecraft keeps a full InteractionResult.
 */
public record class_1271<T>(boolean consumed, T value) {
    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(false, value);
    }
}
