/*
 * Base class whose fleeFromSun is true only when the world's method_8530 holds and method_8311
 * holds at the ghost's current block position; if either check fails, it is false.
 */
package necro.haunted.encounters.common.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public abstract class SunSensitiveGhostEntity extends AbstractGhostEntity {
    protected SunSensitiveGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public boolean fleeFromSun() {
        return this.method_37908().method_8530() && this.method_37908().method_8311(this.method_24515());
    }
}
