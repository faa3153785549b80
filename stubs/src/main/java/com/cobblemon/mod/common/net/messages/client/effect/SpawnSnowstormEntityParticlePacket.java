// Stand-in for Cobblemon's SpawnSnowstormEntityParticlePacket, plain.
package com.cobblemon.mod.common.net.messages.client.effect;

import java.util.List;
import net.minecraft.class_2960;

public class SpawnSnowstormEntityParticlePacket {
    private final class_2960 effectId;
    private final int sourceEntityId;
    private final List<String> sourceLocators;

    /**
     * Drops targetedEntityId and targetLocators, unlike Cobblemon's packet, which carries both.
     */
    public SpawnSnowstormEntityParticlePacket(class_2960 effectId, int sourceEntityId, List<String> sourceLocators, Integer targetedEntityId, List<String> targetLocators) {
        this.effectId = effectId;
        this.sourceEntityId = sourceEntityId;
        this.sourceLocators = sourceLocators;
    }

    public class_2960 getEffectId() {
        return effectId;
    }

    public int getSourceEntityId() {
        return sourceEntityId;
    }

    public List<String> getSourceLocators() {
        return sourceLocators;
    }
}
