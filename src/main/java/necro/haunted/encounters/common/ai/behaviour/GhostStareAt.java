/*
 * Handles a flickering ghost while a player keeps looking at it, then makes that player its
 * field_22355 entry. The start step sets aggro, stores the staring player and rewrites several
 * class_4140 entries. The run continues while isLookingAtMe is true. The stop step writes the
 * stored player into class_4140.field_22355. Ghosts that are not FlickeringGhostEntity never
 * start.
 */
package necro.haunted.encounters.common.ai.behaviour;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;

import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

public class GhostStareAt extends class_4097<AbstractGhostEntity> {
    /**
     * Set in the start step and read in the stop step. It is never cleared, so it keeps the last
     * player seen across runs.
     */
    private class_1657 player;

    public GhostStareAt() {
        super(
                ImmutableMap.of(
                        HauntedAI.INSTANCE.getStaringAt(),
                        class_4141.field_18456
                ),
                10000
        );

    }

    @Override
    protected boolean method_18919(class_3218 serverLevel, AbstractGhostEntity ghost) {
        if (ghost instanceof FlickeringGhostEntity flickering)
            return !flickering.wasStaredAt();
        return false;
    }

    @Override
    protected void method_18920(class_3218 level, AbstractGhostEntity ghost, long time) {
        if (ghost instanceof FlickeringGhostEntity flickering) {
            flickering.setAggro(true);
            Optional<class_1657> optional = ghost.method_18868().method_18904(HauntedAI.INSTANCE.getStaringAt());
            optional.ifPresent(player -> {
                this.player = player;
                // These steps run only if the staring-at entry holds a player. Otherwise only
                // setAggro takes effect, and player keeps its earlier value.
                ghost.method_18868().method_18878(class_4140.field_18446, new class_4102(player, true));
                ghost.method_18868().method_18875(class_4140.field_18445);
                ghost.method_18868().method_18875(class_4140.field_18449);
                ghost.method_5962().method_6239(ghost.method_23317(), ghost.method_23318(), ghost.method_23321(), 0);
            });
        }
    }

    @Override
    protected void method_18924(class_3218 serverLevel, AbstractGhostEntity ghost, long time) {
    }

    @Override
    protected boolean method_18927(class_3218 serverLevel, AbstractGhostEntity ghost, long time) {
        if (ghost instanceof FlickeringGhostEntity flickering) {
            Optional<class_1657> optional = ghost.method_18868().method_18904(HauntedAI.INSTANCE.getStaringAt());
            // Ends the run as soon as the entry is gone or isLookingAtMe is false for that player.
            return optional.isPresent() && flickering.isLookingAtMe(optional.get());
        }
        return false;
    }

    @Override
    protected void method_18926(class_3218 level, AbstractGhostEntity ghost, long time) {
        if (player == null) return;
        ghost.method_18868().method_18879(class_4140.field_22355, Optional.of(player));
    }
}
