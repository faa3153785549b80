// Stand-in for Minecraft's OneShot behaviour (class_7894): runs its trigger once per start, plain.
package net.minecraft;

public abstract class class_7894<E extends class_1309> implements class_7893<E> {
    private class_4097.class_4098 status = class_4097.class_4098.field_18337;

    public static <E extends class_1309> class_7894<E> of(Trigger<E> trigger) {
        return new class_7894<>() {
            @Override
            public boolean method_47821(class_3218 level, E entity, long time) {
                return trigger.trigger(level, entity, time);
            }
        };
    }

    public abstract boolean method_47821(class_3218 level, E entity, long time);

    public final class_4097.class_4098 method_18921() {
        return status;
    }

    public final boolean method_18922(class_3218 level, E entity, long time) {
        if (!method_47821(level, entity, time)) return false;
        status = class_4097.class_4098.field_18338;
        return true;
    }

    public final void method_18923(class_3218 level, E entity, long time) {
        method_18925(level, entity, time);
    }

    public final void method_18925(class_3218 level, E entity, long time) {
        status = class_4097.class_4098.field_18337;
    }

    public interface Trigger<E> {
        boolean trigger(class_3218 level, E entity, long time);
    }
}
