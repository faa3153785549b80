// Stand-in for Minecraft's SetWalkTargetAwayFrom (class_4121): when the remembered threat is near, walks the distance straight away from it, plain.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public class class_4121 {
    public static class_7894<class_1314> method_47091(class_4140<class_2338> memory, float speed, int distance, boolean replaceWalkTarget) {
        return method_47092(memory, speed, distance, replaceWalkTarget, class_243::method_24955);
    }

    public static class_7894<class_1314> method_24603(class_4140<? extends class_1297> memory, float speed, int distance, boolean replaceWalkTarget) {
        return method_47092(memory, speed, distance, replaceWalkTarget, class_1297::method_19538);
    }

    private static <T> class_7894<class_1314> method_47092(class_4140<T> memory, float speed, int distance, boolean replaceWalkTarget, Function<T, class_243> toPosition) {
        return class_7894.of((level, mob, time) -> {
            class_4095<?> brain = mob.method_18868();
            Optional<T> threat = brain.method_18904(memory);
            if (threat.isEmpty() || brain.method_18896(class_4140.field_18445) && !replaceWalkTarget) return false;
            class_243 self = mob.method_19538(), from = toPosition.apply(threat.get());
            if (self.method_1025(from) >= (double) distance * distance) return false;
            // The new walk target lies exactly the given distance straight away from the threat,
            // unlike Minecraft, which picks a random land spot away from it.
            class_243 away = self.method_1020(from).method_1029();
            if (away == class_243.field_1353) away = new class_243(1, 0, 0);
            brain.method_18878(class_4140.field_18445, new class_4142(self.method_1019(away.method_1021(distance)), speed, 0));
            return true;
        });
    }
}
