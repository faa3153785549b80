/*
 * Brain behaviour that may start only when its memory holds an entity and keeps running while the
 * memory still holds one. On start and on every tick it calls walkToTarget. That method either
 * erases the walk-target memory once the entity is close, or stores a fresh walk target aimed at
 * it with the given speed and closeEnough. Refreshing the target each tick lets the path follow a
 * moving entity.
 */
package necro.haunted.encounters.common.ai.behaviour;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4142;

/**
 * Walks toward the entity held in the given memory, and stops walking once within closeEnough
 * blocks of it.
 */
public class GhostMoveToTarget extends class_4097<AbstractGhostEntity> {
    private final class_4140<? extends class_1309> memory;
    private final int closeEnough;
    private final float speed;

    /**
     * The entry-condition map requires the memory to hold a value before the behaviour can start.
     */
    private GhostMoveToTarget(class_4140<? extends class_1309> memory, int closeEnough, float speed) {
        super(ImmutableMap.of(memory, class_4141.field_18456), 10000);
        this.memory = memory;
        this.closeEnough = closeEnough;
        this.speed = speed;
    }

    public static GhostMoveToTarget create(class_4140<? extends class_1309> memory, int closeEnough, float speed) {
        return new GhostMoveToTarget(memory, closeEnough, speed);
    }

    @Override
    protected boolean method_18927(class_3218 level, AbstractGhostEntity ghost, long time) {
        // Rechecked on each tick, so clearing the memory elsewhere stops the behaviour.
        return ghost.method_18868().method_18896(memory);
    }

    @Override
    protected void method_18920(class_3218 level, AbstractGhostEntity ghost, long time) {
        walkToTarget(ghost);
    }

    @Override
    protected void method_18924(class_3218 level, AbstractGhostEntity ghost, long time) {
        walkToTarget(ghost);
    }

    private void walkToTarget(AbstractGhostEntity ghost) {
        Optional<? extends class_1309> optional = ghost.method_18868().method_18904(memory);
        // The memory can be emptied between the start check and a tick; then nothing is changed.
        if (optional.isEmpty())
            return;

        class_1309 target = optional.get();
        // Squared distances avoid a square root: with closeEnough 3 the entity counts as close
        // below 9, that is, under 3 blocks.
        if (ghost.method_5858(target) < closeEnough * closeEnough)
            ghost.method_18868().method_18875(class_4140.field_18445);
        else
            ghost.method_18868().method_18878(class_4140.field_18445, new class_4142(target, speed, closeEnough));
    }
}
