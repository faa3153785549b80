// Stand-in for Cobblemon's Spawner, plain.
package com.cobblemon.mod.common.api.spawning.spawner;

public interface Spawner {
    String getName();
}
