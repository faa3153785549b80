// Stand-in for Minecraft's MoveToTargetSink (class_4112): walks to the walk target through the move control until close enough, then drops it, plain.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_4112 extends class_4097<class_1308> {
    public class_4112() {
        super(Map.of(class_4140.field_18445, class_4141.field_18456), 150, 250);
    }

    private static boolean reached(class_1308 mob, class_4142 target) {
        return target.method_19094().method_18989().method_19455(mob.method_24515()) <= target.method_19096();
    }

    @Override
    protected boolean method_18919(class_3218 level, class_1308 mob) {
        return !reached(mob, mob.method_18868().method_18904(class_4140.field_18445).get());
    }

    @Override
    protected boolean method_18927(class_3218 level, class_1308 mob, long time) {
        Optional<class_4142> target = mob.method_18868().method_18904(class_4140.field_18445);
        return target.isPresent() && !reached(mob, target.get());
    }

    @Override
    protected void method_18924(class_3218 level, class_1308 mob, long time) {
        class_4142 target = mob.method_18868().method_18904(class_4140.field_18445).get();
        class_243 pos = target.method_19094().method_18991();
        // Steers through the move control straight at the target, unlike Minecraft, which plans a
        // path through the mob's navigation and follows it.
        mob.method_5962().method_6239(pos.field_1352, pos.field_1351, pos.field_1350, target.method_19095());
    }

    @Override
    protected void method_18926(class_3218 level, class_1308 mob, long time) {
        Optional<class_4142> target = mob.method_18868().method_18904(class_4140.field_18445);
        if (target.isPresent() && reached(mob, target.get())) mob.method_18868().method_18875(class_4140.field_18445);
        mob.method_5962().method_6239(mob.method_23317(), mob.method_23318(), mob.method_23321(), 0);
    }
}
