/*
 * Client-side handler that spawns a Snowstorm particle effect on an entity's locators from a
 * SpawnSnowstormEntityParticlePacket. It resolves the client world, the effect and the source
 * entity, and returns quietly if any of them is missing. It then takes the first packet locator
 * name that matches locators on the entity's GhostClientDelegate. For each matched locator it
 * builds its own MoLang runtime and starts a separate ParticleStorm.
 */
package necro.haunted.encounters.common.particle;

import com.bedrockk.molang.runtime.MoLangRuntime;
import com.cobblemon.mod.common.api.molang.MoLangFunctions;
import com.cobblemon.mod.common.api.snowstorm.BedrockParticleOptions;
import com.cobblemon.mod.common.client.ClientMoLangFunctions;
import com.cobblemon.mod.common.client.particle.BedrockParticleOptionsRepository;
import com.cobblemon.mod.common.client.particle.ParticleStorm;
import com.cobblemon.mod.common.client.render.MatrixWrapper;
import com.cobblemon.mod.common.entity.PosableEntity;
import com.cobblemon.mod.common.net.messages.client.effect.SpawnSnowstormEntityParticlePacket;

import java.util.List;

import kotlin.Unit;

import necro.haunted.encounters.common.entity.client.pose.GhostClientDelegate;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class ParticleHandler {
    public static void handle(SpawnSnowstormEntityParticlePacket packet) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;

        BedrockParticleOptions effect = BedrockParticleOptionsRepository.INSTANCE.getEffect(packet.getEffectId());
        if (effect == null) return;

        class_1297 sourceEntity = world.method_8469(packet.getSourceEntityId());
        if (sourceEntity == null) return;

        if (!(sourceEntity instanceof PosableEntity)) return;
        // Assumes that every PosableEntity reaching this point has a GhostClientDelegate; any
        // other delegate type throws ClassCastException here.
        GhostClientDelegate sourceState = (GhostClientDelegate) ((PosableEntity) sourceEntity).getDelegate();

        // Runs before the locator states are read below, so the matrices reflect the entity's
        // current pose.
        sourceState.updateMatrix();

        List<String> sourceLocators = null;
        // Packet locator names act as a priority list. With ["mouth", "root"], for example, "root"
        // is used only if "mouth" matches nothing, and if no name matches, no particles spawn.
        for (String locatorName : packet.getSourceLocators()) {
            List<String> matching = sourceState.getMatchingLocators(locatorName);
            if (!matching.isEmpty()) {
                sourceLocators = matching;
                break;
            }
        }
        if (sourceLocators == null) return;

        // One root matrix is shared by every storm; each locator adds its own matrix, and the
        // emitter's space setting combines the two.
        MatrixWrapper rootMatrix = sourceState.getLocatorStates().get("root");
        sourceLocators.forEach(locator -> {
            MatrixWrapper locatorMatrix = sourceState.getLocatorStates().get(locator);
            MatrixWrapper particleMatrix = effect.getEmitter().getSpace().initializeEmitterMatrix(rootMatrix, locatorMatrix);

            MoLangRuntime particleRuntime = ClientMoLangFunctions.INSTANCE.setupClient(MoLangFunctions.INSTANCE.setup(new MoLangRuntime()));
            // Inside the effect's expressions, query.entity resolves to the source entity's query,
            // so they can read that entity's state.
            particleRuntime.getEnvironment().query.addFunction("entity", params -> sourceState.getRuntime().getEnvironment().query);

            // Velocity is read live from method_18798, and the two boolean suppliers are the
            // negations of method_31481 and method_5767 on the same entity.
            ParticleStorm storm = new ParticleStorm(
                effect,
                particleMatrix,
                locatorMatrix,
                world,
                sourceEntity::method_18798,
                () -> !sourceEntity.method_31481(),
                () -> !sourceEntity.method_5767(),
                null,
                () -> Unit.INSTANCE,
                () -> null,
                particleRuntime,
                sourceEntity
            );

            storm.spawn();
        });
    }
}
