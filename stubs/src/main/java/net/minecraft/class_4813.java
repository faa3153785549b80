// Stand-in for Minecraft's EraseMemoryIf (class_4813), plain.
package net.minecraft;

import java.util.function.Predicate;

public class class_4813 {
    public static <E extends class_1309> class_7893<E> method_46922(Predicate<E> predicate, class_4140<?> memory) {
        return class_7894.of((level, e, time) -> {
            if (!e.method_18868().method_18896(memory) || !predicate.test(e)) return false;
            e.method_18868().method_18875(memory);
            return true;
        });
    }
}
