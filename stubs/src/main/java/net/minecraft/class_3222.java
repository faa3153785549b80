// Stand-in for Minecraft's ServerPlayer (class_3222), plain.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 level) {
        super(level);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }
}
