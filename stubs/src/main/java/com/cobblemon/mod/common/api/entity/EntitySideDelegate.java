// Stand-in for Cobblemon's EntitySideDelegate, plain.
package com.cobblemon.mod.common.api.entity;

import net.minecraft.class_1297;

public interface EntitySideDelegate<T extends class_1297> {
    default void initialize(T entity) {
    }

    default void tick(T entity) {
    }
}
