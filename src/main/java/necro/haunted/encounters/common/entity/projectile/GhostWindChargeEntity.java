/*
 * Projectile fired by the galeful ghost that, on hitting anything, runs the base hit handling.
 * Then, on the server only, it makes a radius-3 burst at its own position and removes itself.
 */
package necro.haunted.encounters.common.entity.projectile;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_9859;

/**
 * Wind charge fired by the galeful ghost. It bursts where it lands without breaking blocks.
 */
public class GhostWindChargeEntity extends class_9859 {
    private static final float BURST_RADIUS = 3.0F;

    public GhostWindChargeEntity(class_1299<? extends class_9859> entityType, class_1937 level) {
        super(entityType, level);
    }

    public GhostWindChargeEntity(GalefulGhostEntity owner, class_1937 level) {
        // Starts at the owner's x and z with method_23323(0.5) as its height, and records the
        // owner as shooter.
        super(HauntedEntities.INSTANCE.getWindCharge(), level, owner, owner.method_23317(), owner.method_23323(0.5), owner.method_23321());
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // The client copy skips this, so each hit produces one burst.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), BURST_RADIUS, class_1937.class_7867.field_47262);
            // Removed right after the burst, so it does not burst again on a later tick.
            this.method_31472();
        }
    }
}
