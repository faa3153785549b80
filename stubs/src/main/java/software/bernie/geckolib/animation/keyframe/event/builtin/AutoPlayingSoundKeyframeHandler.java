// Stand-in for GeckoLib's AutoPlayingSoundKeyframeHandler: plays "id|volume|pitch" at the entity on the client level.
package software.bernie.geckolib.animation.keyframe.event.builtin;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.keyframe.event.KeyframeEvent;

public class AutoPlayingSoundKeyframeHandler<A extends GeoAnimatable> implements AnimationController.SoundKeyframeHandler<A> {
    @Override
    public void handle(KeyframeEvent<A> event) {
        String[] parts = event.getKeyframeData().getSound().split("\\|");
        class_3414 sound = class_7923.field_41172.method_10223(class_2960.method_60654(parts[0]));
        class_638 level = class_310.method_1551().field_1687;
        if (sound == null || level == null || !(event.getAnimatable() instanceof class_1297 entity)) return;
        float volume = parts.length > 1 ? Float.parseFloat(parts[1]) : 1f;
        float pitch = parts.length > 2 ? Float.parseFloat(parts[2]) : 1f;
        level.method_45446(entity.method_24515(), sound, class_3419.field_15251, volume, pitch, false);
    }
}
