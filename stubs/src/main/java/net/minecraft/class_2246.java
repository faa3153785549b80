// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod and tests use, registered by id, plain.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = r("air", false), field_10340 = r("stone", false), field_10382 = r("water", true),
        field_10147 = r("carved_pumpkin", false), field_10009 = r("jack_o_lantern", false), field_22110 = r("soul_lantern", false);

    private static class_2248 r(String name, boolean water) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(name), new class_2248(water));
    }
}
