/*
 * A ghost projectile that removes itself on the server after any hit. On an entity hit in a
 * class_3218 world, it plays the cobblemon shadow ball target sound at the victim, deals 6 damage
 * credited to the ball and its owner, then runs method_60107 with the same damage source.
 * method_7468 always returns false.
 */
package necro.haunted.encounters.common.entity.projectile;

import necro.haunted.encounters.common.entity.HauntedEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class ShadowBallEntity extends class_1668 {

    /**
     * A constructor that takes only the type and the level; the other constructor takes its type
     * from HauntedEntities and adds the shooter and a direction.
     */
    public ShadowBallEntity(class_1299<? extends class_1668> entityType, class_1937 level) {
        super(entityType, level);
    }

    public ShadowBallEntity(class_1937 level, class_1309 livingEntity, class_243 vec3) {
        super(HauntedEntities.INSTANCE.getShadowBall(), livingEntity, vec3, level);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Only runs when field_9236 is false, so the projectile is removed on the server side
        // alone.
        if(!this.method_37908().field_9236) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1937 world = this.method_37908();
        // Sound, damage and follow-up effects run only on a class_3218 world, so they happen once
        // and not on the client copy.
        if(world instanceof class_3218) {
            class_3414 sound = class_3414.method_47908(class_2960.method_60655("cobblemon", "move.shadowball.target"));
            world.method_8396(null, entityHitResult.method_17782().method_24515(), sound, class_3419.field_15251, 1, 1);
            class_1297 entity = entityHitResult.method_17782();
            // The cast requires the method_24921 owner to be a class_1309; an owner of any other
            // type throws ClassCastException here.
            class_1282 damageSource = this.method_48923().method_48800(this, (class_1309) this.method_24921());
            entity.method_5643(damageSource, 6);
            class_1890.method_60107((class_3218)world, entity, damageSource);
        }
    }

    @Override
    public boolean method_7468() {
        return false;
    }
}
