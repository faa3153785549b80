// Stand-in for Cobblemon's PosableEntity, plain.
package com.cobblemon.mod.common.entity;

import com.cobblemon.mod.common.api.entity.EntitySideDelegate;

public interface PosableEntity {
    EntitySideDelegate<?> getDelegate();
}
