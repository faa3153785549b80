// Stand-in for Minecraft's StatType (class_3448): makes and keeps one stat per value, plain.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3448<T> {
    public final Map<T, class_3445<T>> stats = new LinkedHashMap<>();

    public class_3445<T> method_14955(T value, class_3446 formatter) {
        return stats.computeIfAbsent(value, v -> new class_3445<>(this, v, formatter));
    }

    public class_3445<T> method_14956(T value) {
        return method_14955(value, class_3446.field_16975);
    }
}
