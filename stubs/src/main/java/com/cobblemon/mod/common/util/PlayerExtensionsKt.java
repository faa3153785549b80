// Stand-in for Cobblemon's PlayerExtensions: the first entity of a class along an entity's look.
package com.cobblemon.mod.common.util;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2338;

public class PlayerExtensionsKt {
    public static <T extends class_1297> T traceFirstEntityCollision(class_1309 user, float maxDistance, float stepDistance, Class<T> entityClass, class_1297 ignoreEntity, Boolean collideBlock) {
        class_243 eye = new class_243(user.method_23317(), user.method_23320(), user.method_23321());
        class_243 look = user.method_5828(1.0F);
        for (float d = 0; d <= maxDistance; d += stepDistance) {
            class_243 p = eye.method_1019(look.method_1021(d));
            if (Boolean.TRUE.equals(collideBlock) && !user.method_37908().method_8320(class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350)).method_26215()) return null;
            List<T> hits = user.method_37908().method_8390(entityClass, new class_238(p.field_1352, p.field_1351, p.field_1350, p.field_1352, p.field_1351, p.field_1350), e -> e != user && e != ignoreEntity);
            if (!hits.isEmpty()) return hits.get(0);
        }
        return null;
    }
}
