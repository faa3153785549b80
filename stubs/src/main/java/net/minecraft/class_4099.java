// Stand-in for Minecraft's BlockPosTracker (class_4099): a fixed point, plain.
package net.minecraft;

public record class_4099(class_243 pos) implements class_4115 {
    public class_243 method_18991() {
        return pos;
    }

    public class_2338 method_18989() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
