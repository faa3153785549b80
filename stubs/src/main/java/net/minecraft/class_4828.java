// Stand-in for Minecraft's StopAttackingIfTargetInvalid (class_4828): drops an attack target that is dead, gone or not attackable, plain.
package net.minecraft;

public class class_4828 {
    public static <E extends class_1308> class_7893<E> method_47132() {
        return class_7894.of((level, e, time) -> {
            class_1309 target = e.method_18868().method_18904(class_4140.field_22355).orElse(null);
            if (target == null || e.method_18395(target) && target.method_37908() == e.method_37908()) return false;
            e.method_18868().method_18875(class_4140.field_22355);
            return true;
        });
    }
}
