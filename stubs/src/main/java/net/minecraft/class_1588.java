// Stand-in for Minecraft's Monster (class_1588): its attributes and spawn rules, plain.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 method_26918() {
        return method_26828().method_26867(class_5134.field_23721);
    }

    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        // Rejects only daytime spots under open sky; Minecraft's check measures the light level at
        // the position instead.
        return !(level.method_8530() && level.method_8311(pos)) && method_20681(type, level, spawnType, pos, random);
    }

    public static boolean method_20681(class_1299<? extends class_1588> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        return level.method_8407() != class_1267.field_5801 && method_20636(type, level, spawnType, pos, random);
    }
}
