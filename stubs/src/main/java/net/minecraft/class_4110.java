// Stand-in for Minecraft's LookAtTargetSink (class_4110): looks at the look target while it is held, then drops it, plain.
package net.minecraft;

import java.util.Map;

public class class_4110 extends class_4097<class_1308> {
    public class_4110(int minDuration, int maxDuration) {
        super(Map.of(class_4140.field_18446, class_4141.field_18456), minDuration, maxDuration);
    }

    @Override
    protected boolean method_18927(class_3218 level, class_1308 mob, long time) {
        return mob.method_18868().method_18896(class_4140.field_18446);
    }

    @Override
    protected void method_18924(class_3218 level, class_1308 mob, long time) {
        mob.method_18868().method_18904(class_4140.field_18446).ifPresent(t -> mob.method_5988().method_19615(t.method_18991()));
    }

    @Override
    protected void method_18926(class_3218 level, class_1308 mob, long time) {
        mob.method_18868().method_18875(class_4140.field_18446);
    }
}
