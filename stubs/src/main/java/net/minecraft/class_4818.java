// Stand-in for Minecraft's RandomStroll (class_4818), flying: walks to the best-rated of ten random spots nearby, plain.
package net.minecraft;

public class class_4818 {
    public static class_7894<class_1314> method_47025(float speed) {
        return class_7894.of((level, mob, time) -> {
            if (mob.method_18868().method_18896(class_4140.field_18445)) return false;
            class_2338 best = null;
            float bestValue = Float.NEGATIVE_INFINITY;
            for (int i = 0; i < 10; i++) {
                class_5819 r = mob.method_59922();
                // Spots are drawn all around the mob; Minecraft's flying stroll searches ahead,
                // near the way the mob faces.
                class_2338 pos = mob.method_24515().method_10069(r.method_43048(21) - 10, r.method_43048(15) - 7, r.method_43048(21) - 10);
                float value = mob.method_6144(pos, level);
                if (value > bestValue && level.method_8320(pos).method_26215()) {
                    best = pos;
                    bestValue = value;
                }
            }
            if (best == null) return false;
            mob.method_18868().method_18878(class_4140.field_18445, new class_4142(best, speed, 0));
            return true;
        });
    }
}
