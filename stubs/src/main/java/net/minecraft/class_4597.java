// Stand-in for Minecraft's MultiBufferSource (class_4597), plain.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 renderType);
}
