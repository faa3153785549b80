// Stand-in for Minecraft's Swim behaviour (class_4125): there is no water to swim in here, so it never starts, plain.
package net.minecraft;

import java.util.Map;

public class class_4125 extends class_4097<class_1308> {
    public class_4125(float chance) {
        super(Map.of());
    }

    @Override
    protected boolean method_18919(class_3218 level, class_1308 mob) {
        return false;
    }
}
