// Stand-in for GeckoLib's GeoRenderer, plain.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

/**
 * Declares only renderRecursively; GeckoLib's interface also holds the model accessor and the
 * render hooks.
 */
public interface GeoRenderer<T extends GeoAnimatable> {
    void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour);
}
