// Stand-in for Minecraft's Behavior (class_4097): starts when its entry memories and extra conditions hold, runs its duration while it can still be used, plain.
package net.minecraft;

import java.util.Map;

public abstract class class_4097<E extends class_1309> implements class_7893<E> {
    private final Map<class_4140<?>, class_4141> entryCondition;
    private final int minDuration, maxDuration;
    private class_4098 status = class_4098.field_18337;
    private long endTimestamp;

    public class_4097(Map<class_4140<?>, class_4141> entryCondition) {
        this(entryCondition, 60);
    }

    public class_4097(Map<class_4140<?>, class_4141> entryCondition, int duration) {
        this(entryCondition, duration, duration);
    }

    public class_4097(Map<class_4140<?>, class_4141> entryCondition, int minDuration, int maxDuration) {
        this.entryCondition = entryCondition;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }

    public class_4098 method_18921() {
        return status;
    }

    public final boolean method_18922(class_3218 level, E entity, long time) {
        for (Map.Entry<class_4140<?>, class_4141> e : entryCondition.entrySet())
            if (!entity.method_18868().method_18876(e.getKey(), e.getValue())) return false;
        if (!method_18919(level, entity)) return false;
        status = class_4098.field_18338;
        endTimestamp = time + minDuration + level.field_9229.method_43048(maxDuration + 1 - minDuration);
        method_18920(level, entity, time);
        return true;
    }

    public final void method_18923(class_3218 level, E entity, long time) {
        if (!method_18915(time) && method_18927(level, entity, time)) method_18924(level, entity, time);
        else method_18925(level, entity, time);
    }

    public final void method_18925(class_3218 level, E entity, long time) {
        status = class_4098.field_18337;
        method_18926(level, entity, time);
    }

    protected boolean method_18915(long time) {
        return time > endTimestamp;
    }

    protected boolean method_18919(class_3218 level, E entity) {
        return true;
    }

    protected void method_18920(class_3218 level, E entity, long time) {
    }

    protected void method_18924(class_3218 level, E entity, long time) {
    }

    protected void method_18926(class_3218 level, E entity, long time) {
    }

    protected boolean method_18927(class_3218 level, E entity, long time) {
        return false;
    }

    public enum class_4098 {
        field_18337, field_18338
    }
}
