// Stand-in for Minecraft's RunOne (class_4118): starts one of its behaviours, picked at random by weight, plain.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class class_4118<E extends class_1309> implements class_7893<E> {
    private final List<Pair<? extends class_7893<? super E>, Integer>> children;
    private class_4097.class_4098 status = class_4097.class_4098.field_18337;

    public class_4118(List<Pair<? extends class_7893<? super E>, Integer>> children) {
        this.children = children;
    }

    public class_4097.class_4098 method_18921() {
        return status;
    }

    /**
     * Fails and stays stopped when no child starts, unlike Minecraft, whose RunOne reports a start
     * and goes running whenever its entry memories hold, then stops on its next tick if no child
     * runs.
     */
    public boolean method_18922(class_3218 level, E entity, long time) {
        List<Pair<? extends class_7893<? super E>, Integer>> pool = new ArrayList<>(children);
        while (!pool.isEmpty()) {
            int roll = level.field_9229.method_43048(pool.stream().mapToInt(Pair::getSecond).sum()), i = 0;
            while ((roll -= pool.get(i).getSecond()) >= 0) i++;
            class_7893<? super E> child = pool.remove(i).getFirst();
            if (child.method_18921() == class_4097.class_4098.field_18337 && child.method_18922(level, entity, time)) {
                status = class_4097.class_4098.field_18338;
                return true;
            }
        }
        return false;
    }

    public void method_18923(class_3218 level, E entity, long time) {
        boolean running = false;
        for (Pair<? extends class_7893<? super E>, Integer> c : children)
            if (c.getFirst().method_18921() == class_4097.class_4098.field_18338) {
                c.getFirst().method_18923(level, entity, time);
                running |= c.getFirst().method_18921() == class_4097.class_4098.field_18338;
            }
        if (!running) method_18925(level, entity, time);
    }

    public void method_18925(class_3218 level, E entity, long time) {
        status = class_4097.class_4098.field_18337;
        for (Pair<? extends class_7893<? super E>, Integer> c : children)
            if (c.getFirst().method_18921() == class_4097.class_4098.field_18338) c.getFirst().method_18925(level, entity, time);
    }
}
