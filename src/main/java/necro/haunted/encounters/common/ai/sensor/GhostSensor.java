/*
 * Chooses an entity, from the visible living entities in the ghost's brain, that the ghost's
 * canTarget test accepts, and writes it, or an empty value, under field_30243. It uses the same
 * scan loop as GhostAvoidSensor but always writes.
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

public class GhostSensor extends class_4148<AbstractGhostEntity> {

    @Override
    protected void method_19101(class_3218 level, AbstractGhostEntity ghost) {
        class_4095<?> brain = ghost.method_18868();
        Optional<class_1309> optional = Optional.empty();
        class_6670 nearestVisibleLivingEntities = brain
                .method_18904(class_4140.field_18442)
                .orElse(class_6670.method_38971());
        // If several entities pass canTarget, the last one the iterator yields becomes the value,
        // not the first.
        Iterator<class_1309> iterator = nearestVisibleLivingEntities.method_38978(ghost::canTarget).iterator();
        while (iterator.hasNext()) {
            optional = Optional.of(iterator.next());
        }
        // Writing empty when no entity passes clears a target stored on an earlier scan.
        brain.method_18879(class_4140.field_30243, optional);
    }

    @NotNull
    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(class_4140.field_18442);
    }
}
