/*
 * Renders the projectile by pushing the pose stack, scaling it by 2, rotating it toward the camera
 * and emitting four textured vertices. The stack is popped before handing over to the base render
 * call. method_3931 reports the same texture the render type was built from.
 */
package necro.haunted.encounters.common.entity.client.renderer;

import necro.haunted.encounters.common.entity.projectile.ShadowBallEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.jetbrains.annotations.NotNull;

/**
 * Draws the shadow ball as one textured quad that always faces the camera.
 */
public class ShadowBallRenderer extends class_897<ShadowBallEntity> {
    private static final class_2960 TEXTURE = class_2960.method_60655("haunted_encounters", "textures/entity/shadow_ball.png");
    /**
     * Built once from TEXTURE, so every frame reuses the same render type.
     */
    private static final class_1921 RENDER_TYPE = class_1921.method_23580(TEXTURE);

    public ShadowBallRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(ShadowBallEntity entity, float yaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        poseStack.method_22903();
        // Turns the unit quad built by vertex into a quad two blocks wide and tall.
        poseStack.method_22905(2.0F, 2.0F, 2.0F);
        poseStack.method_22907(this.field_4676.method_24197());
        class_4587.class_4665 pose = poseStack.method_23760();
        class_4588 buffer = bufferSource.getBuffer(RENDER_TYPE);
        // Corners run (0,0), (1,0), (1,1), (0,1) with v set to 1 on the bottom edge, so the
        // image's top row is drawn at the top.
        vertex(buffer, pose, packedLight, 0.0F, 0, 0, 1);
        vertex(buffer, pose, packedLight, 1.0F, 0, 1, 1);
        vertex(buffer, pose, packedLight, 1.0F, 1, 1, 0);
        vertex(buffer, pose, packedLight, 0.0F, 1, 0, 0);
        // Popped before the base call so that call works on the unscaled, unrotated stack.
        poseStack.method_22909();
        super.method_3936(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /**
     * x runs from 0 to 1 and is shifted by half, so the quad is centred on the entity.
     */
    private static void vertex(class_4588 buffer, class_4587.class_4665 pose, int packedLight, float x, int y, int u, int v) {
        // y shifts by 0.25, so after the scale of 2 the quad spans x from -1 to 1 and y from -0.5
        // to 1.5 around the entity; colour -1 sets every ARGB bit, leaving the texture untinted
        // and opaque.
        buffer.method_56824(pose, x - 0.5F, y - 0.25F, 0.0F)
                .method_39415(-1)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_60803(packedLight)
                .method_60831(pose, 0.0F, 1.0F, 0.0F);
    }

    @NotNull
    @Override
    public class_2960 method_3931(ShadowBallEntity entity) {
        return TEXTURE;
    }
}
