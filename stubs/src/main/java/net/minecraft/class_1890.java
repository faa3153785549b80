// Stand-in for Minecraft's EnchantmentHelper (class_1890): no enchantments here, so no post-attack effects, plain.
package net.minecraft;

public class class_1890 {
    public static void method_60107(class_3218 level, class_1297 target, class_1282 source) {
    }
}
