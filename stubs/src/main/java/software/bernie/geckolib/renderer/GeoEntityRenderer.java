// Stand-in for GeckoLib's GeoEntityRenderer: runs the animations and the render hooks, recording each bone drawn.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import org.joml.Matrix4f;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    public record Drawn(String bone, class_1921 renderType, boolean isReRender, int packedOverlay, int colour, Matrix4f pose) {}

    /**
     * Each bone visit is recorded with a copy of the current pose matrix; GeckoLib's renderer
     * keeps no such list and writes the bone's cube vertices to the buffer instead.
     */
    public final List<Drawn> drawn = new ArrayList<>();
    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
        renderLayers.add(layer);
        return this;
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return model.getTextureResource(animatable);
    }

    public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, T animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        if (!isReRender && (widthScale != 1 || heightScale != 1)) poseStack.method_22905(widthScale, heightScale, widthScale);
    }

    public int getPackedOverlay(T animatable, float u, float partialTick) {
        boolean hurt = animatable instanceof class_1309 living && (living.field_6235 > 0 || living.field_6213 > 0);
        return class_4608.method_23625(class_4608.method_23210(u), class_4608.method_23212(hurt));
    }

    @Override
    public void method_3936(T entity, float yaw, float partialTick, class_4587 poseStack, class_4597 buffers, int packedLight) {
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
        // The yaw argument is unused and the model is never turned by the entity's body rotation,
        // as GeckoLib's renderer does before drawing.
        model.handleAnimations(entity, entity.method_5628(), entity.field_6012 + partialTick);
        int overlay = getPackedOverlay(entity, 0, partialTick);
        class_1921 renderType = class_1921.method_23580(method_3931(entity));
        poseStack.method_22903();
        scaleModelForRender(1, 1, poseStack, entity, baked, false, partialTick, packedLight, overlay);
        for (GeoBone bone : baked.topLevelBones())
            renderRecursively(poseStack, entity, bone, renderType, buffers, buffers.getBuffer(renderType), false, partialTick, packedLight, overlay, -1);
        poseStack.method_22909();
    }

    // Layers see each bone of the main pass; a re-render pass draws only the bones it is given.
    @Override
    public void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // No pose push or bone transform happens per bone, so every bone records the pose that
        // render left; GeckoLib applies each bone's own pivot, rotation and scale before its
        // cubes.
        drawn.add(new Drawn(bone.getName(), renderType, isReRender, packedOverlay, colour, new Matrix4f(poseStack.method_23760().method_23761())));
        if (!isReRender)
            for (GeoRenderLayer<T> layer : renderLayers)
                layer.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        for (GeoBone child : bone.getChildBones())
            renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
    }
}
