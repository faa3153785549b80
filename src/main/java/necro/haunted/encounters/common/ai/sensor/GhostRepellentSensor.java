/*
 * Each scan searches the blocks around the ghost for one tagged GHOST_REPELLENT and stores its
 * position, or an empty value, under field_22474.
 */
package necro.haunted.encounters.common.ai.sensor;

import com.google.common.collect.ImmutableSet;

import java.util.Optional;
import java.util.Set;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.tag.HauntedTags;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;

import org.jetbrains.annotations.NotNull;

public class GhostRepellentSensor extends class_4148<AbstractGhostEntity> {

    @Override
    protected void method_19101(class_3218 level, AbstractGhostEntity ghost) {
        class_4095<?> brain = ghost.method_18868();
        // The empty result is written too, so the memory clears once no tagged block lies within
        // range.
        brain.method_18879(class_4140.field_22474, findNearestRepellent(level, ghost));
    }

    /**
     * Uses ranges of 10 and 10 around the ghost's block position; the predicate reads the block
     * state at every candidate, so widening either range raises the cost of each scan.
     */
    private Optional<class_2338> findNearestRepellent(class_3218 level, AbstractGhostEntity ghost) {
        return class_2338.method_25997(ghost.method_24515(), 10, 10,
                (blockPos) -> level.method_8320(blockPos).method_26164(HauntedTags.GHOST_REPELLENT));
    }

    @NotNull
    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(class_4140.field_22474);
    }
}
