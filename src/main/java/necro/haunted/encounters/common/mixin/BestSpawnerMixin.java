/*
 * Hooks the start of Cobblemon's BestSpawner.init so that the ghost spawning condition and the
 * ghost spawnable position type are registered before init's own work runs. remap is off because
 * the target is a Cobblemon method.
 */
package necro.haunted.encounters.common.mixin;

import com.cobblemon.mod.common.api.spawning.BestSpawner;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;

import necro.haunted.encounters.common.spawning.GhostSpawnablePosition;
import necro.haunted.encounters.common.spawning.GhostSpawningCondition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BestSpawner.class)
public class BestSpawnerMixin {
    @Inject(method = "init()V", at = @At("HEAD"), remap = false)
    private void initInject(CallbackInfo ci) {
        SpawningCondition.Companion.register(GhostSpawningCondition.NAME, GhostSpawningCondition.class);
        // The position type is tied to the condition through the shared NAME, so both
        // registrations must use the same string.
        SpawnablePosition.Companion.register("ghost", GhostSpawnablePosition.class, GhostSpawningCondition.NAME);
    }
}
