/*
 * Each server AI step writes a synced direction: +1 while the attack-target memory holds an entity
 * within 3 blocks, and -1 otherwise. Every tick of a live ghost adds that direction to swell,
 * clamped at 0, and at 30 the ghost explodes. oldSwell and swell let getSwelling interpolate
 * between ticks for drawing. method_6872 reports whether the direction is currently positive.
 */
package necro.haunted.encounters.common.entity.custom;

import necro.haunted.encounters.common.ai.brain.GhostAI;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_4140;
import net.minecraft.class_5132;

/**
 * Swells like a creeper while its attack target is within 3 blocks and explodes at full swell.
 */
public class VolatileGhostEntity extends AbstractGhostEntity {
    /**
     * Synced so both sides see the direction the server chose.
     */
    private static final class_2940<Integer> DATA_SWELL_DIR = class_2945.method_12791(VolatileGhostEntity.class, class_2943.field_13327);
    private static final int MAX_SWELL = 30;
    private static final float EXPLOSION_RADIUS = 3.0F;
    private int oldSwell;
    private int swell;

    public VolatileGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void buildBrain(GhostAI.Builder brain) {
        super.buildBrain(brain);
        brain.registerVolatile();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Defaults to -1, so a new ghost stays at swell 0 until a target comes near.
        builder.method_56912(DATA_SWELL_DIR, -1);
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // 9.0 is 3 squared, matching the 3 blocks.
        boolean near = method_18868().method_18904(class_4140.field_22355).filter(target -> method_5858(target) < 9.0).isPresent();
        field_6011.method_12778(DATA_SWELL_DIR, near ? 1 : -1);
    }

    @Override
    public void method_5773() {
        if (method_5805()) {
            oldSwell = swell;
            // Example: direction +1 from 0 reaches 30 on the thirtieth tick, which triggers the
            // explosion; with -1 the value stops at 0.
            swell = Math.max(0, swell + field_6011.method_12789(DATA_SWELL_DIR));
            if (swell >= MAX_SWELL) {
                swell = MAX_SWELL;
                explode();
            }
        }
        super.method_5773();
    }

    private void explode() {
        // Only the server side explodes and removes the entity; on the client, swell simply stays
        // at MAX_SWELL.
        if (!method_37908().field_9236) {
            field_6272 = true;
            method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), EXPLOSION_RADIUS, class_1937.class_7867.field_40890);
            method_31472();
        }
    }

    /**
     * Divided by MAX_SWELL - 2, so it passes 1 in the last ticks before the explosion.
     */
    public float getSwelling(float partialTick) {
        // Example with partialTick 0.5, oldSwell 28 and swell 29: 28.5 / 28 is about 1.02.
        return (oldSwell + (swell - oldSwell) * partialTick) / (MAX_SWELL - 2);
    }

    public boolean method_6872() {
        return field_6011.method_12789(DATA_SWELL_DIR) > 0;
    }

    public static class_5132.class_5133 createAttributes() {
        return createGhostAttributes();
    }
}
