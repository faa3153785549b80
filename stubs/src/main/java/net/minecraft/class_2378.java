// Stand-in for Minecraft's Registry (class_2378): ids to values and back, in insertion order, plain.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> byValue = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Never freezes, so registering works at any time, unlike Minecraft's registries, which refuse
     * new entries once frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.location());
        if (registry.byValue.containsKey(value)) throw new IllegalStateException("Value registered twice: " + id);
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return byValue.get(value);
    }

    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
