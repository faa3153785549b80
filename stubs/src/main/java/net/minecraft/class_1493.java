// Stand-in for Minecraft's Wolf (class_1493), plain.
package net.minecraft;

public class class_1493 extends class_1314 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 level) {
        super(type, level);
    }
}
