/*
 * Adds ISilphScoper to the player class so other code can ask whether a player is currently using
 * the Silph Scope.
 */
package necro.haunted.encounters.common.mixin;

import necro.haunted.encounters.common.item.HauntedItems;
import necro.haunted.encounters.common.util.ISilphScoper;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 implements ISilphScoper {
    protected PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public boolean haunted_isSilphScoping() {
        // This is true only while method_6115 holds and the stack from method_6030 matches the
        // scope item. HauntedItems.INSTANCE must be set before the first call.
        return method_6115() && method_6030().method_31574(HauntedItems.INSTANCE.getSilphScope());
    }
}
