/*
 * Redirects the call in class_4121.method_24603 to method_47092 and swaps in a new position
 * function. With it, ghosts are measured from the ground beneath them, while every other entity
 * keeps its method_19538 position. method_47092 is shadowed so the redirect can still call the
 * real method.
 */
package necro.haunted.encounters.common.mixin;

import java.util.function.Function;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1314;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4121;
import net.minecraft.class_4140;
import net.minecraft.class_7894;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_4121.class)
public abstract class SetWalkTargetAwayFromMixin {
    @Shadow
    private static <T> class_7894<class_1314> method_47092(class_4140<T> memoryModuleType, float speed, int distance, boolean flag, Function<T, class_243> positionFunction) {
        return null;
    }

    @Redirect(
        method = "method_24603(Lnet/minecraft/class_4140;FIZ)Lnet/minecraft/class_7894;",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4121;method_47092(Lnet/minecraft/class_4140;FIZLjava/util/function/Function;)Lnet/minecraft/class_7894;")
    )
    private static class_7894<class_1314> entityInject(class_4140<? extends class_1297> memoryModuleType, float speed, int distance, boolean flag, Function<class_1297, class_243> positionFunction) {
        // Only the position function changes; the memory type, speed, distance and flag are passed
        // on exactly as method_24603 supplied them.
        return method_47092(memoryModuleType, speed, distance, flag, entity -> {
            // Ghosts float, so use the first solid block below them as their position
            if (entity instanceof AbstractGhostEntity ghost) {
                // This fallback applies when no ground lies within reach: the ghost's own block Y
                // is kept.
                int y = ghost.method_24515().method_10264();

                // Checks the ghost's own block and the nine below it (k from 0 to 9), and any
                // block whose state has method_26215 false counts as ground. For example, a ghost
                // at Y 70 over ground at Y 64 gets y = 64 at k = 6, while one above ground at Y 60
                // keeps 70.
                for (int k = 0; k < 10; k++) {
                    class_2338 pos = ghost.method_24515().method_10087(k);
                    boolean isGround = !ghost.method_37908().method_8320(pos).method_26215();
                    if (isGround) {
                        y = pos.method_10264();
                        break;
                    }
                }
                // X and Z keep the ghost's exact coordinates; only the height moves to the found
                // block's integer Y.
                return new class_243(ghost.method_23317(), y, ghost.method_23321());
            }
            return entity.method_19538();
        });
    }
}
