// Stand-in for Minecraft's Sensor (class_4148): senses every scanRate ticks; attackable/targetable checks, plain.
package net.minecraft;

import java.util.Set;

public abstract class class_4148<E extends class_1309> {
    private final int scanRate;
    /**
     * Starts at zero, sensing on the first call; Minecraft starts it randomly below the scan rate.
     */
    private int timeToTick;

    public class_4148(int scanRate) {
        this.scanRate = scanRate;
    }

    public class_4148() {
        this(20);
    }

    public final void method_19100(class_3218 level, E entity) {
        if (--timeToTick <= 0) {
            timeToTick = scanRate;
            method_19101(level, entity);
        }
    }

    protected abstract void method_19101(class_3218 level, E entity);

    public abstract Set<class_4140<?>> method_19099();

    public static boolean method_36981(class_1309 entity, class_1309 target) {
        double range = entity.method_26825(class_5134.field_23717);
        return entity != target && target.method_5805() && entity.method_5858(target) <= range * range;
    }

    public static boolean method_36982(class_1309 entity, class_1309 target) {
        return method_36981(entity, target) && entity.method_18395(target);
    }
}
