// Stand-in for Cobblemon's PlayerLevelRangeInfluence: holds its values, plain.
package com.cobblemon.mod.common.api.spawning.influence;

import kotlin.ranges.IntRange;
import net.minecraft.class_3222;

/**
 * Only stores its values; Cobblemon's influence sets spawn levels near the player's party levels.
 */
public class PlayerLevelRangeInfluence implements SpawningInfluence {
    public static final Companion Companion = new Companion();
    public final class_3222 player;
    public final int variation;
    public final IntRange range;
    public final long recalculationMillis;

    public PlayerLevelRangeInfluence(class_3222 player, int variation, IntRange range, long recalculationMillis) {
        this.player = player;
        this.variation = variation;
        this.range = range;
        this.recalculationMillis = recalculationMillis;
    }

    public static final class Companion {
        public int getTYPICAL_VARIATION() {
            return 5;
        }
    }
}
