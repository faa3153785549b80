// Stand-in for Minecraft's DefaultAttributes (class_5135): the attribute set of each living entity type, plain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> SUPPLIERS = new HashMap<>();
}
