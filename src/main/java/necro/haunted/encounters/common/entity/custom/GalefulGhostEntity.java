/*
 * A ghost variant whose brain adds a ranged attack that fires a GhostWindChargeEntity aimed at the
 * current target, with the windblast animation. method_56071 chooses how an incoming projectile is
 * deflected, and method_5679 is true for damage from another GalefulGhostEntity. Its attributes
 * are the shared ghost set with two values overridden.
 */
package necro.haunted.encounters.common.entity.custom;

import necro.haunted.encounters.common.ai.brain.GhostAI;
import necro.haunted.encounters.common.entity.projectile.GhostWindChargeEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_3483;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9109;

import org.jetbrains.annotations.NotNull;

public class GalefulGhostEntity extends AbstractGhostEntity {
    /**
     * Delegates each call to field_48348 and is held as a constant so method_56071 can return it.
     */
    private static final class_9109 PROJECTILE_DEFLECTION = (projectile, entity, randomSource) -> class_9109.field_48348.deflect(projectile, entity, randomSource);

    public GalefulGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void buildBrain(GhostAI.Builder brain) {
        super.buildBrain(brain);

        // The factory returns null when method_59664 gives no target, so no charge is built for
        // that attack. The values 30 and 1 are passed to registerRanged as given.
        brain.registerRanged(30, (level, entity, vec)->{
            GalefulGhostEntity ghost = (GalefulGhostEntity) entity;
            var target = ghost.method_59664();
            if(target == null) {
                return null;
            }
            GhostWindChargeEntity windCharge = new GhostWindChargeEntity(ghost, level);
            double dx = target.method_23317() - entity.method_23317();
            // The vertical aim uses a height factor of 0.8 on the target when target.method_5765()
            // is true and 0.3 otherwise, measured from 0.5 on the shooter.
            double dy = target.method_23323(target.method_5765() ? 0.8 : 0.3) - entity.method_23323(0.5);
            double dz = target.method_23321() - entity.method_23321();
            // Speed is 0.7f. The last argument is 5 minus four times the id read from
            // level.method_8407(), so id 0 gives 5, id 1 gives 1 and id 2 gives -3.
            windCharge.method_7485(dx, dy, dz, 0.7f, 5 - (level.method_8407().method_5461() * 4));
            return windCharge;
        }, 1);
    }

    @Override
    public String getAttackAnim() {
        return "animation.ghost.windblast";
    }

    @Override
    @NotNull
    public class_9109 method_56071(class_1676 projectile) {
        // These two projectile types always get field_48347, whatever the tag check below would
        // give.
        if(projectile.method_5864() == class_1299.field_49075 || projectile.method_5864() == class_1299.field_47243) {
            return class_9109.field_48347;
        }
        // For any other projectile, the ghost's own type tag picks between the shared deflection
        // and field_48347.
        return this.method_5864().method_20210(class_3483.field_48286) ? PROJECTILE_DEFLECTION : class_9109.field_48347;
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // True for any source whose method_5529 entity is a GalefulGhostEntity; every other source
        // is left to the superclass.
        return damageSource.method_5529() instanceof GalefulGhostEntity || super.method_5679(damageSource);
    }

    public static class_5132.class_5133 createAttributes() {
        return createGhostAttributes().method_26868(class_5134.field_23721, 6.0).method_26868(class_5134.field_23717, 48.0);
    }
}
