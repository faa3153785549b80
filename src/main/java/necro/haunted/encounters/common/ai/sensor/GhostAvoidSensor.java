/*
 * Picks an entity, from the visible living entities stored in the ghost's brain, that the ghost's
 * fleeFrom test accepts, and stores it under field_22357. With no such memory an empty collection
 * is used, so nothing is stored.
 */
package necro.haunted.encounters.common.ai.sensor;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Optional;
import java.util.Set;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_6670;

import org.jetbrains.annotations.NotNull;

public class GhostAvoidSensor extends class_4148<AbstractGhostEntity> {

    @Override
    protected void method_19101(class_3218 level, AbstractGhostEntity ghost) {
        class_4095<?> brain = ghost.method_18868();
        Optional<class_1309> optional = Optional.empty();
        class_6670 nearestVisibleLivingEntities = brain
                .method_18904(class_4140.field_18442)
                .orElse(class_6670.method_38971());
        Iterator<class_1309> iterator = nearestVisibleLivingEntities.method_38978(ghost::fleeFrom).iterator();
        // Only the last accepted entity is kept; each earlier match is overwritten.
        while (iterator.hasNext()) {
            optional = Optional.of(iterator.next());
        }
        // Unlike GhostSensor, finding no match skips the write, so an entity stored on an earlier
        // scan stays in the memory.
        if(optional.isEmpty())
            return;
        brain.method_18879(class_4140.field_22357, optional);
    }

    @NotNull
    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(class_4140.field_18442);
    }
}
