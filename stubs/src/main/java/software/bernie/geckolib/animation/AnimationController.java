// Stand-in for GeckoLib's AnimationController: plays its handler's or a triggered animation and fires keyframes as time passes.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.keyframe.event.KeyframeEvent;

public class AnimationController<T extends GeoAnimatable> {
    public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
    public interface ParticleKeyframeHandler<A extends GeoAnimatable> { void handle(KeyframeEvent<A> event); }
    public interface SoundKeyframeHandler<A extends GeoAnimatable> { void handle(KeyframeEvent<A> event); }

    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private final Set<Animation.Keyframe> fired = new HashSet<>();
    private ParticleKeyframeHandler<T> particleHandler;
    private SoundKeyframeHandler<T> soundHandler;
    private String triggered;
    private RawAnimation current;
    private Animation playing;
    private double start = -1, last;
    private int lastStage = -1;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
        triggerable.put(animName, animation);
        return this;
    }

    public AnimationController<T> setParticleKeyframeHandler(ParticleKeyframeHandler<T> handler) {
        particleHandler = handler;
        return this;
    }

    public AnimationController<T> setSoundKeyframeHandler(SoundKeyframeHandler<T> handler) {
        soundHandler = handler;
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        // The check is by identity, and RawAnimation in this stub has no equals, so a newly built
        // animation with the same stages restarts; GeckoLib compares with equals and keeps the
        // animation playing.
        if (animation != current) restart(animation);
    }

    public void tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerable.get(animName);
        if (animation == null) return;
        triggered = animName;
        restart(animation);
    }

    public void stopTriggeredAnimation(String animName) {
        if (triggered != null && (animName == null || animName.equals(triggered))) {
            triggered = null;
            restart(null);
        }
    }

    public boolean isPlayingTriggeredAnimation() {
        return triggered != null;
    }

    public Animation getCurrentAnimation() {
        return playing;
    }

    private void restart(RawAnimation animation) {
        current = animation;
        playing = null;
        start = -1;
        lastStage = -1;
    }

    // Called by the model each frame with the animatable's tick; animations are looked up by name.
    public void process(double tick, Function<String, Animation> animations) {
        if (triggered == null && handler.handle(new AnimationState<>(this)) == PlayState.STOP) restart(null);
        if (current == null) return;
        if (start < 0) start = tick;
        double time = (tick - start) / 20.0;
        int index = 0;
        for (RawAnimation.Stage stage : current.getStages()) {
            Animation animation = animations.apply(stage.name());
            if (animation != null && stage.loopType() == Animation.LoopType.LOOP && animation.length() > 0) time %= animation.length();
            if (animation != null && time < animation.length() || stage.loopType() == Animation.LoopType.LOOP) {
                playing = animation;
                if (animation != null) fire(animation, index, time);
                return;
            }
            if (animation != null) {
                fire(animation, index, animation.length());
                time -= animation.length();
            }
            index++;
        }
        triggered = null;
        restart(null);
    }

    private void fire(Animation animation, int stage, double time) {
        if (stage != lastStage || time < last) fired.clear();
        lastStage = stage;
        last = time;
        for (Animation.Keyframe keyframe : animation.keyframes()) {
            if (keyframe.time() > time || !fired.add(keyframe)) continue;
            KeyframeEvent<T> event = new KeyframeEvent<>(animatable, keyframe);
            // A sound or particle keyframe whose handler is unset is skipped here without a
            // message, unlike GeckoLib, which logs a warning for it.
            if (keyframe.getSound() != null) {
                if (soundHandler != null) soundHandler.handle(event);
            } else if (particleHandler != null) particleHandler.handle(event);
        }
    }
}
