// Stand-in for Minecraft's DefaultAttributes (class_5135): the attribute set of each living entity type, plain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> SUPPLIERS = new HashMap<>();

    public static class_5132 method_26873(class_1299<?> type) {
        return SUPPLIERS.get(type);
    }
}
