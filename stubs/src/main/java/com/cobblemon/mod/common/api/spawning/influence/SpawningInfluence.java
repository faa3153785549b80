// Stand-in for Cobblemon's SpawningInfluence, plain.
package com.cobblemon.mod.common.api.spawning.influence;

public interface SpawningInfluence {
}
