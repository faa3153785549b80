// Stand-in for GeckoLib's RawAnimation: the stages to play in order.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * RawAnimation here does not override equals, so two animations with the same stages compare
 * unequal, unlike in GeckoLib.
 */
public class RawAnimation {
    public record Stage(String name, Animation.LoopType loopType) {}

    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String name, Animation.LoopType loopType) {
        stages.add(new Stage(name, loopType));
        return this;
    }

    public RawAnimation thenPlay(String name) {
        return then(name, Animation.LoopType.PLAY_ONCE);
    }

    public List<Stage> getStages() {
        return stages;
    }
}
