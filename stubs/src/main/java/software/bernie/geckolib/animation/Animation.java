// Stand-in for GeckoLib's Animation: a baked animation (name, length in seconds, its keyframes).
package software.bernie.geckolib.animation;

import java.util.List;

public record Animation(String name, double length, List<Keyframe> keyframes) {
    public enum LoopType { LOOP, PLAY_ONCE }

    public record Keyframe(double time, String effect, String locator, String sound) {
        public String getEffect() {
            return effect;
        }

        public String getLocator() {
            return locator;
        }

        public String getSound() {
            return sound;
        }
    }
}
