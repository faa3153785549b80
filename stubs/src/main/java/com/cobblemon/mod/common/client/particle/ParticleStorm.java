// Stand-in for Cobblemon's ParticleStorm: keeps what it was made with; spawn records it.
package com.cobblemon.mod.common.client.particle;

import com.bedrockk.molang.runtime.MoLangRuntime;
import com.cobblemon.mod.common.api.snowstorm.BedrockParticleOptions;
import com.cobblemon.mod.common.client.render.MatrixWrapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_638;

public record ParticleStorm(BedrockParticleOptions effect, MatrixWrapper emitterSpaceMatrix, MatrixWrapper locatorSpaceMatrix, class_638 world,
        Function0<class_243> sourceVelocity, Function0<Boolean> sourceAlive, Function0<Boolean> sourceVisible, class_243 targetPos,
        Function0<Unit> onDespawn, Function0<?> getParticleColor, MoLangRuntime runtime, class_1297 entity) {
    public static final List<ParticleStorm> SPAWNED = new ArrayList<>();

    /**
     * Only records this storm in SPAWNED, unlike Cobblemon, which adds the storm to the client's
     * particle manager.
     */
    public void spawn() {
        SPAWNED.add(this);
    }
}
