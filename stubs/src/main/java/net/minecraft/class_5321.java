// Stand-in for Minecraft's ResourceKey (class_5321): a registry name plus an element id, plain.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 location) {
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registryName) {
        return new class_5321<>(class_2960.method_60654("root"), registryName);
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 id) {
        return new class_5321<>(registryKey.location(), id);
    }
}
