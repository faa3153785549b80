// Stand-in for Cobblemon's BedrockParticleOptionsRepository: the loaded particle effects by id.
package com.cobblemon.mod.common.client.particle;

import com.cobblemon.mod.common.api.snowstorm.BedrockParticleOptions;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class BedrockParticleOptionsRepository {
    public static final BedrockParticleOptionsRepository INSTANCE = new BedrockParticleOptionsRepository();
    /**
     * Nothing here loads it; Cobblemon fills it from particle files in resource assets.
     */
    public final Map<class_2960, BedrockParticleOptions> effects = new HashMap<>();

    public BedrockParticleOptions getEffect(class_2960 id) {
        return effects.get(id);
    }
}
