// Stand-in for Minecraft's Mob (class_1308): move/look controls, navigation, server AI step, melee hit, spawn rule, plain.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected class_1335 field_6207;
    protected class_1333 field_6206;
    protected class_1408 field_6189;
    private final Map<class_7, Float> pathfindingMalus = new EnumMap<>(class_7.class);
    private boolean aggressive;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) {
        super(type, level);
        field_6207 = new class_1335(this);
        field_6206 = new class_1333(this);
        field_6189 = method_5965(level);
    }

    public static class_5132.class_5133 method_26828() {
        return method_26827().method_26868(class_5134.field_23717, 16);
    }

    /**
     * Ignores the spawn type and only asks that the block below is not air, unlike Minecraft,
     * which lets spawner spawns through and asks the block below whether it is a valid spawn.
     */
    public static boolean method_20636(class_1299<? extends class_1308> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        return !level.method_8320(pos.method_10074()).method_26215();
    }

    protected class_1408 method_5965(class_1937 level) {
        return new class_1408(this, level);
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public void method_5941(class_7 type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    public void method_19540(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean method_6121(class_1297 target) {
        return target.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721));
    }

    protected class_3414 method_5994() {
        return null;
    }

    protected void method_5958() {
    }

    @Override
    protected void method_6023() {
        method_5958();
        field_6207.method_6240();
        field_6206.method_6231();
    }
}
