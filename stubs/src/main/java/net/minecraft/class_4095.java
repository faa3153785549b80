// Stand-in for Minecraft's Brain (class_4095) and its Provider (class_5303): memories with expiry, sensors, activities and their behaviours by priority, plain.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

public class class_4095<E extends class_1309> {
    private final Map<class_4140<?>, Optional<Memory>> memories = new HashMap<>();
    private final List<class_4148<? super E>> sensors = new java.util.ArrayList<>();
    private final TreeMap<Integer, Map<class_4168, Set<class_7893<? super E>>>> behaviours = new TreeMap<>();
    private final Map<class_4168, Map<class_4140<?>, class_4141>> requirements = new HashMap<>();
    private final Map<class_4168, Set<class_4140<?>>> eraseOnStop = new HashMap<>();
    private final Set<class_4168> active = new LinkedHashSet<>();
    private Set<class_4168> core = Set.of();
    private class_4168 defaultActivity = class_4168.field_18595;

    private static final class Memory {
        final Object value;
        long ttl;

        Memory(Object value, long ttl) {
            this.value = value;
            this.ttl = ttl;
        }
    }

    @SuppressWarnings("unchecked")
    public class_4095(Collection<? extends class_4140<?>> memoryTypes, Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
        memoryTypes.forEach(m -> memories.put(m, Optional.empty()));
        for (class_4149<? extends class_4148<? super E>> type : sensorTypes) {
            class_4148<? super E> sensor = type.method_19102();
            sensors.add(sensor);
            sensor.method_19099().forEach(m -> memories.putIfAbsent(m, Optional.empty()));
        }
    }

    public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memoryTypes, Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
        return new class_5303<>(memoryTypes, sensorTypes);
    }

    public boolean method_18876(class_4140<?> type, class_4141 status) {
        Optional<Memory> m = memories.get(type);
        return m != null && (status == class_4141.field_18458 || (status == class_4141.field_18456) == m.isPresent());
    }

    public boolean method_18896(class_4140<?> type) {
        return method_18876(type, class_4141.field_18456);
    }

    /**
     * An unregistered memory gives empty here, where Minecraft throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_18904(class_4140<U> type) {
        Optional<Memory> m = memories.get(type);
        return m == null ? Optional.empty() : m.map(v -> (U) v.value);
    }

    public void method_18875(class_4140<?> type) {
        set(type, null, 0);
    }

    public <U> void method_18878(class_4140<U> type, U value) {
        set(type, value, Long.MAX_VALUE);
    }

    public <U> void method_18879(class_4140<U> type, Optional<? extends U> value) {
        set(type, value.orElse(null), Long.MAX_VALUE);
    }

    public <U> void method_24525(class_4140<U> type, U value, long ttl) {
        set(type, value, ttl);
    }

    private void set(class_4140<?> type, Object value, long ttl) {
        if (!memories.containsKey(type)) return;
        boolean empty = value == null || value instanceof Collection<?> c && c.isEmpty();
        memories.put(type, empty ? Optional.empty() : Optional.of(new Memory(value, ttl)));
    }

    public void method_18882(class_4168 activity, int priority, ImmutableList<? extends class_7893<? super E>> list) {
        add(activity, priority, list, Map.of(), Set.of());
    }

    public void method_24527(class_4168 activity, int priority, ImmutableList<? extends class_7893<? super E>> list, class_4140<?> memory) {
        add(activity, priority, list, Map.of(memory, class_4141.field_18456), Set.of(memory));
    }

    private void add(class_4168 activity, int priority, List<? extends class_7893<? super E>> list, Map<class_4140<?>, class_4141> required, Set<class_4140<?>> erase) {
        requirements.put(activity, required);
        if (!erase.isEmpty()) eraseOnStop.put(activity, erase);
        for (int i = 0; i < list.size(); i++)
            behaviours.computeIfAbsent(priority + i, p -> new LinkedHashMap<>()).computeIfAbsent(activity, a -> new LinkedHashSet<>()).add(list.get(i));
    }

    public void method_18890(Set<class_4168> core) {
        this.core = core;
    }

    public void method_18897(class_4168 activity) {
        defaultActivity = activity;
    }

    public void method_24536() {
        setActive(defaultActivity);
    }

    public Optional<class_4168> method_24538() {
        return active.stream().filter(a -> !core.contains(a)).findFirst();
    }

    public void method_24531(List<class_4168> activities) {
        for (class_4168 a : activities)
            if (requirementsMet(a)) {
                setActive(a);
                return;
            }
    }

    private boolean requirementsMet(class_4168 activity) {
        Map<class_4140<?>, class_4141> req = requirements.get(activity);
        return req != null && req.entrySet().stream().allMatch(e -> method_18876(e.getKey(), e.getValue()));
    }

    private void setActive(class_4168 activity) {
        if (active.contains(activity)) return;
        for (class_4168 a : active)
            if (a != activity) eraseOnStop.getOrDefault(a, Set.of()).forEach(this::method_18875);
        active.clear();
        active.addAll(core);
        active.add(activity);
    }

    public void method_19542(class_3218 level, E entity) {
        for (Map.Entry<class_4140<?>, Optional<Memory>> e : memories.entrySet())
            e.getValue().ifPresent(m -> {
                if (m.ttl <= 0) e.setValue(Optional.empty());
                else if (m.ttl != Long.MAX_VALUE) m.ttl--;
            });
        for (class_4148<? super E> sensor : sensors) sensor.method_19100(level, entity);
        long time = level.method_8510();
        for (Map<class_4168, Set<class_7893<? super E>>> byActivity : behaviours.values())
            for (Map.Entry<class_4168, Set<class_7893<? super E>>> e : byActivity.entrySet())
                if (active.contains(e.getKey()))
                    for (class_7893<? super E> b : e.getValue())
                        if (b.method_18921() == class_4097.class_4098.field_18337) b.method_18922(level, entity, time);
        for (Map<class_4168, Set<class_7893<? super E>>> byActivity : behaviours.values())
            for (Set<class_7893<? super E>> set : byActivity.values())
                for (class_7893<? super E> b : set)
                    if (b.method_18921() == class_4097.class_4098.field_18338) b.method_18923(level, entity, time);
    }

    public static final class class_5303<E extends class_1309> {
        private final Collection<? extends class_4140<?>> memoryTypes;
        private final Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes;

        class_5303(Collection<? extends class_4140<?>> memoryTypes, Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
            this.memoryTypes = memoryTypes;
            this.sensorTypes = sensorTypes;
        }

        /**
         * Ignores the saved data and starts every memory empty, unlike Minecraft, which restores
         * memories from it.
         */
        public class_4095<E> method_28335(Dynamic<?> dynamic) {
            return new class_4095<>(memoryTypes, sensorTypes);
        }
    }
}
