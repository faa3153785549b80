/*
 * Scans the players held in a flickering ghost's brain and records one that the ghost can see and
 * that is looking at it. The same player, or nothing, is written to two memories, the staring
 * memory and field_30243, so both stay in step after each scan. Any other ghost type is ignored.
 */
package necro.haunted.encounters.common.ai.sensor;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;

import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;

import org.jetbrains.annotations.NotNull;

public class FlickeringSensor extends class_4148<AbstractGhostEntity> {

    public FlickeringSensor() {
        // 2 is handed to the parent constructor as the interval between scans.
        super(2);
    }


    @Override
    protected void method_19101(class_3218 level, AbstractGhostEntity ghost) {
        if(!(ghost instanceof FlickeringGhostEntity flickering))
            return;
        // Once the ghost has been stared at, the sensor returns early and leaves both memories as
        // they were rather than clearing them.
        if(flickering.wasStaredAt())
            return;
        class_4095<?> brain = ghost.method_18868();
        Optional<class_1657> optional = Optional.empty();
        // A missing player memory becomes an empty list, so the loop runs zero times and both
        // memories are cleared.
        List<class_1657> players = brain.method_18904(class_4140.field_18443).orElse(List.of());
        // When several players qualify, the last one in the list wins, because each match
        // overwrites optional.
        for(class_1657 player : players)
            if(flickering.method_18395(player) && flickering.isLookingAtMe(player))
                optional = Optional.of(player);
        brain.method_18879(HauntedAI.INSTANCE.getStaringAt(), optional);
        brain.method_18879(class_4140.field_30243, optional);
    }

    @NotNull
    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(class_4140.field_18443);
    }
}
