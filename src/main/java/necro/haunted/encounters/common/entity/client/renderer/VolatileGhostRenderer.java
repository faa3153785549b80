/*
 * Renders the volatile ghost with a glowing layer and a second layer that draws a scrolling aura
 * over the torso. As the ghost's swelling value rises, the model widens more than it heightens and
 * wobbles slightly. Its overlay also flashes white in alternating tenths of the swelling range.
 * Both effects read swelling at the current partial tick, so they move smoothly between ticks.
 */
package necro.haunted.encounters.common.entity.client.renderer;

import necro.haunted.encounters.common.entity.client.model.VolatileGhostModel;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class VolatileGhostRenderer extends GeoEntityRenderer<VolatileGhostEntity> {
    public VolatileGhostRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new VolatileGhostModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
        this.addRenderLayer(new EnergySwirlGeoLayer(this));
    }

    @Override
    @NotNull
    public class_2960 method_3931(VolatileGhostEntity animatable) {
        return class_2960.method_60655("haunted_encounters", "textures/entity/volatile_ghost.png");
    }

    @Override
    public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, VolatileGhostEntity ghost, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        float swelling = ghost.getSwelling(partialTick);
        // The wobble uses the value before clamping and stays within one percent times swelling of
        // 1.
        float wobble = 1.0F + class_3532.method_15374(swelling * 100.0F) * swelling * 0.01F;
        swelling = class_3532.method_15363(swelling, 0.0F, 1.0F);
        // Squaring twice leaves small swelling almost invisible: at 0.5 it becomes 0.0625, giving
        // a width of about 1.025 and a height of about 1.006, each adjusted by the wobble.
        swelling *= swelling;
        swelling *= swelling;
        float horizontalScale = (1.0F + swelling * 0.4F) * wobble;
        float verticalScale = (1.0F + swelling * 0.1F) / wobble;
        // Skipped on re-renders so the pose stack is not scaled twice for one model.
        if (!isReRender) poseStack.method_22905(horizontalScale, verticalScale, horizontalScale);
    }

    @Override
    public int getPackedOverlay(VolatileGhostEntity ghost, float u, float partialTick) {
        float swelling = ghost.getSwelling(partialTick);
        if (swelling > 0.0F) {
            // Even tenths give no white and odd tenths give at least half white: 0.45 yields band
            // 4 and 0.0, while 0.35 yields band 3 and 0.5.
            float whiteOverlayProgress = (int) (swelling * 10.0F) % 2 == 0 ? 0.0F : class_3532.method_15363(swelling, 0.5F, 1.0F);
            // The second flag is set while field_6235 or field_6213 is positive, in both branches
            // alike.
            return class_4608.method_23625(class_4608.method_23210(whiteOverlayProgress), class_4608.method_23212(ghost.field_6235 > 0 || ghost.field_6213 > 0));
        } else
            return class_4608.method_23625(class_4608.method_23210(u), class_4608.method_23212(ghost.field_6235 > 0 || ghost.field_6213 > 0));
    }

    private static class EnergySwirlGeoLayer extends GeoRenderLayer<VolatileGhostEntity> {
        public EnergySwirlGeoLayer(GeoRenderer<VolatileGhostEntity> entityRenderer) {
            super(entityRenderer);
        }

        @Override
        public void renderForBone(class_4587 poseStack, VolatileGhostEntity entity, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
            // Drawn only for the torso bone and only while method_6872 holds; every other bone
            // gets nothing from this layer.
            if (bone.getName().equals("torso") && entity.method_6872()) {
                float time = entity.field_6012 + partialTick;
                // Both texture offsets advance by 0.01 per tick and wrap at 1, so at a time of 150
                // both are 0.5.
                class_1921 texture = class_1921.method_23018(getTextureLocation(), this.xOffset(time) % 1.0F, time * 0.01F % 1F);
                // The push and pop keep the 1.2 enlargement and downward shift from leaking into
                // bones drawn after the torso.
                poseStack.method_22903();
                poseStack.method_22905(1.2F, 1.2F, 1.2F);
                poseStack.method_46416(0.0F, -0.15F, 0.0F);
                // Redraws the torso subtree with the aura render type into its own buffer, passing
                // true as the re-render flag.
                getRenderer().renderRecursively(poseStack, entity, bone, texture, bufferSource, bufferSource.getBuffer(texture), true, partialTick, packedLight, packedOverlay, -8355712);
                poseStack.method_22909();
            }
        }

        private float xOffset(float value) {
            return value * 0.01F;
        }

        private class_2960 getTextureLocation() {
            return class_2960.method_60655("haunted_encounters", "textures/entity/volatile_ghost_aura.png");
        }
    }
}
