// Stand-in for Cobblemon's config, plain.
package com.cobblemon.mod.common.config;

public class CobblemonConfig {
    public int minimumLevelRangeMax = 10;

    public int getMinimumLevelRangeMax() {
        return minimumLevelRangeMax;
    }
}
