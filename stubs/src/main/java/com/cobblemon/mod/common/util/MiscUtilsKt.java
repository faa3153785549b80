// Stand-in for Cobblemon's MiscUtils: ids in the cobblemon namespace.
package com.cobblemon.mod.common.util;

import net.minecraft.class_2960;

public class MiscUtilsKt {
    public static class_2960 cobblemonResource(String path) {
        return class_2960.method_60655("cobblemon", path);
    }
}
