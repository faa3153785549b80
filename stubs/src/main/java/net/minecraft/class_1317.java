// Stand-in for Minecraft's SpawnPlacements (class_1317): records each type's placement, heightmap and rule, plain.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1317 {
    public static final Map<class_1299<?>, class_4305> DATA_BY_TYPE = new LinkedHashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9169 placement, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        if (DATA_BY_TYPE.putIfAbsent(type, new class_4305(placement, heightmap, predicate)) != null)
            throw new IllegalStateException("Placement registered twice for " + type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1308> boolean method_20638(class_1299<T> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        class_4305 data = DATA_BY_TYPE.get(type);
        return data == null || ((class_4306<T>) data.predicate()).test(type, level, spawnType, pos, random);
    }

    public record class_4305(class_9169 placement, class_2902.class_2903 heightmap, class_4306<?> predicate) {
    }

    @FunctionalInterface
    public interface class_4306<T extends class_1308> {
        boolean test(class_1299<T> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random);
    }
}
