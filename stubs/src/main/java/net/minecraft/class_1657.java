// Stand-in for Minecraft's Player (class_1657): inventory, reach, stats awarded, plain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 level) {
        super(class_1299.field_6097, level);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Fixed at 3.0 here, where Minecraft's Player reads its interaction-range attribute.
     */
    public double method_55755() {
        return 3.0;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7281(class_2960 id) {
        method_7259(class_3468.field_15419.method_14956(id));
    }
}
