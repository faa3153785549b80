// Stand-in for GeckoLib's particle and sound keyframe events, plain.
package software.bernie.geckolib.animation.keyframe.event;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.Animation;

public record KeyframeEvent<T extends GeoAnimatable>(T getAnimatable, Animation.Keyframe getKeyframeData) {}
