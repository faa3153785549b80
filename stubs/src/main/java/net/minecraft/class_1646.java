// Stand-in for Minecraft's Villager (class_1646), plain.
package net.minecraft;

public class class_1646 extends class_1314 {
    public class_1646(class_1299<? extends class_1646> type, class_1937 level) {
        super(type, level);
    }
}
