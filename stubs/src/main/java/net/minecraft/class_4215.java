// Stand-in for Minecraft's BehaviorUtils (class_4215), plain.
package net.minecraft;

public class class_4215 {
    public static boolean method_24558(class_1309 entity, class_1309 other, double margin) {
        return entity.method_18868().method_18904(class_4140.field_22355).map(current -> entity.method_5858(other) > entity.method_5858(current) + margin * margin).orElse(false);
    }
}
