// Stand-in for Minecraft's StartAttacking (class_4824): takes the attack target the given function finds, plain.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public class class_4824 {
    public static <E extends class_1308> class_7893<E> method_47119(Function<E, Optional<? extends class_1309>> targetFinder) {
        return class_7894.of((level, e, time) -> {
            if (e.method_18868().method_18896(class_4140.field_22355)) return false;
            Optional<? extends class_1309> target = targetFinder.apply(e);
            if (target.isEmpty() || !e.method_18395(target.get())) return false;
            e.method_18868().method_18878(class_4140.field_22355, target.get());
            e.method_18868().method_18875(class_4140.field_19293);
            return true;
        });
    }
}
