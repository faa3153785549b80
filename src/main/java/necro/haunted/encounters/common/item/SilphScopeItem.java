/*
 * Item held in use to uncover ghosts. On each use tick, method_7852 traces from the user to the
 * first AbstractGhostEntity in reach. When the user is a class_3222, it advances that ghost's
 * conversion, and once canConvert is true it fires the reveal event and damages the stack by the
 * amount the event returns. Starting use plays one sound and records a stat, and the two overrides
 * that call stopUsing play a second sound.
 */
package necro.haunted.encounters.common.item;

import com.cobblemon.mod.common.util.PlayerExtensionsKt;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.event.HauntedEvents;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;

import org.jetbrains.annotations.NotNull;

public class SilphScopeItem extends class_1792 {
    public SilphScopeItem() {
        super(new class_1792.class_1793().method_7889(1).method_7895(64));
    }

    @Override
    public int method_7881(class_1799 itemStack, class_1309 livingEntity) {
        return 1200;
    }

    @Override
    public @NotNull class_1839 method_7853(class_1799 itemStack) {
        return class_1839.field_27079;
    }

    @Override
    public @NotNull class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
        player.method_5783(class_3417.field_26972, 1.0F, 1.0F);
        player.method_7259(class_3468.field_15372.method_14956(this));
        return class_5328.method_29282(level, player, interactionHand);
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 itemStack, int remainingTicks) {
        // Reach is the player's method_55755 value plus 4 for players and a fixed 7 for any other
        // entity; 0.05F and the two nulls go to traceFirstEntityCollision unchanged.
        AbstractGhostEntity ghost = PlayerExtensionsKt.traceFirstEntityCollision(entity,
            entity instanceof class_1657 player ? (float) player.method_55755() + 4 : 7, 0.05F,
            AbstractGhostEntity.class, null, null);

        // The trace runs for every user, but nothing changes unless the user is a class_3222.
        if (ghost != null && entity instanceof class_3222 serverPlayer) {
            // Runs before canConvert so each tick moves the ghost a step; the reveal fires on the
            // first tick where canConvert is true and on any later tick where it still is.
            ghost.tickConversion();

            if (ghost.canConvert()) {
                int damage = HauntedEvents.onSilphScopeReveal(serverPlayer, ghost);
                // The damage amount comes from the event, and the slot argument comes from
                // method_32326 on the same stack.
                itemStack.method_7970(damage, serverPlayer, serverPlayer.method_32326(itemStack));
            }
        }

        // Superclass handling runs whether or not a ghost was hit.
        super.method_7852(level, entity, itemStack, remainingTicks);
    }

    @Override
    public @NotNull class_1799 method_7861(class_1799 itemStack, class_1937 level, class_1309 livingEntity) {
        stopUsing(livingEntity);
        return itemStack;
    }

    @Override
    public void method_7840(class_1799 itemStack, class_1937 level, class_1309 livingEntity, int remainingTicks) {
        stopUsing(livingEntity);
    }

    /**
     * Shared by method_7861 and method_7840 so both paths play the same sound, with both float
     * arguments at 1.0F.
     */
    private void stopUsing(class_1309 livingEntity) {
        livingEntity.method_5783(class_3417.field_26973, 1.0F, 1.0F);
    }
}
