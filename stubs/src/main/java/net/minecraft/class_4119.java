// Stand-in for Minecraft's SetEntityLookTarget (class_4119): looks at the nearest visible entity within reach, plain.
package net.minecraft;

import java.util.Optional;

public class class_4119 {
    public static class_7893<class_1309> method_47056(float maxDistance) {
        return class_7894.of((level, e, time) -> {
            class_4095<?> brain = e.method_18868();
            if (brain.method_18896(class_4140.field_18446)) return false;
            Optional<class_1309> seen = brain.method_18904(class_4140.field_18442).flatMap(v -> v.method_38975(o -> o.method_5858(e) <= maxDistance * maxDistance));
            seen.ifPresent(o -> brain.method_18878(class_4140.field_18446, new class_4102(o, true)));
            return seen.isPresent();
        });
    }
}
