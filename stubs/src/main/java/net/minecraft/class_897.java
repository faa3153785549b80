// Stand-in for Minecraft's EntityRenderer (class_897), plain.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.method_32166();
    }

    public abstract class_2960 method_3931(T entity);

    public class_243 method_23169(T entity, float partialTick) {
        return new class_243(0, 0, 0);
    }

    /**
     * Empty here, whereas Minecraft's version draws the name tag when one should show.
     */
    public void method_3936(T entity, float yaw, float partialTick, class_4587 poseStack, class_4597 buffers, int packedLight) {
    }
}
