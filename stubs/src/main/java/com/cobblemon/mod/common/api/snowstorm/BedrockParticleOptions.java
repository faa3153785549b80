// Stand-in for Cobblemon's BedrockParticleOptions with its emitter and space: the emitter starts as a copy of the locator.
package com.cobblemon.mod.common.api.snowstorm;

import com.cobblemon.mod.common.client.render.MatrixWrapper;

public class BedrockParticleOptions {
    private final Emitter emitter = new Emitter();

    public Emitter getEmitter() {
        return emitter;
    }

    public static class Emitter {
        private final Space space = new Space();

        public Space getSpace() {
            return space;
        }
    }

    public static class Space {
        public MatrixWrapper initializeEmitterMatrix(MatrixWrapper root, MatrixWrapper locator) {
            return new MatrixWrapper().updateMatrix(locator.getMatrix()).updatePosition(locator.getPosition());
        }
    }
}
