// Stand-in for Minecraft's SensorType (class_4149) with the vanilla sensors the ghosts list: nothing, nearest living entities, nearest players, plain.
package net.minecraft;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4149<U extends class_4148<?>> {
    public static final class_4149<class_4148<class_1309>> field_18466 = new class_4149<>(() -> sensor(Set.of(), (level, e) -> {}));
    public static final class_4149<class_4148<class_1309>> field_18467 = new class_4149<>(() -> sensor(Set.of(class_4140.field_18441, class_4140.field_18442), (level, e) -> {
        List<class_1309> list = near(level, e, class_1309.class);
        e.method_18868().method_18878(class_4140.field_18441, list);
        e.method_18868().method_18878(class_4140.field_18442, new class_6670(e, list));
    }));
    public static final class_4149<class_4148<class_1309>> field_18469 = new class_4149<>(() -> sensor(Set.of(class_4140.field_18443, class_4140.field_18444, class_4140.field_22354), (level, e) -> {
        // Players come from a box around the mob with no spectator check, unlike Minecraft's
        // player sensor, which drops spectators and keeps players within a set distance.
        List<class_1657> list = near(level, e, class_1657.class);
        e.method_18868().method_18878(class_4140.field_18443, list);
        e.method_18868().method_18879(class_4140.field_18444, list.stream().filter(p -> class_4148.method_36981(e, p) && e.method_6057(p)).findFirst());
        e.method_18868().method_18879(class_4140.field_22354, list.stream().filter(p -> class_4148.method_36982(e, p) && e.method_6057(p)).findFirst());
    }));

    private final Supplier<U> factory;

    public class_4149(Supplier<U> factory) {
        this.factory = factory;
    }

    public U method_19102() {
        return factory.get();
    }

    private static <T extends class_1309> List<T> near(class_3218 level, class_1309 e, Class<T> type) {
        double r = e.method_26825(class_5134.field_23717);
        List<T> list = level.method_8390(type, e.method_5829().method_1014(r), t -> t != e && t.method_5805());
        list.sort(Comparator.comparingDouble(e::method_5858));
        return list;
    }

    private static class_4148<class_1309> sensor(Set<class_4140<?>> requires, BiConsumer<class_3218, class_1309> sense) {
        return new class_4148<>() {
            @Override
            protected void method_19101(class_3218 level, class_1309 entity) {
                sense.accept(level, entity);
            }

            @Override
            public Set<class_4140<?>> method_19099() {
                return requires;
            }
        };
    }
}
