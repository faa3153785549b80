// Stand-in for Minecraft's DoNothing behaviour (class_4101): runs its duration doing nothing, plain.
package net.minecraft;

import java.util.Map;

public class class_4101 extends class_4097<class_1309> {
    public class_4101(int minDuration, int maxDuration) {
        super(Map.of(), minDuration, maxDuration);
    }

    @Override
    protected boolean method_18927(class_3218 level, class_1309 entity, long time) {
        return true;
    }
}
