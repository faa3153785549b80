// Stand-in for Minecraft's VertexConsumer (class_4588): only the vertex position is abstract, plain.
package net.minecraft;

import org.joml.Vector3f;

@FunctionalInterface
public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    default class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
        Vector3f v = pose.method_23761().transformPosition(x, y, z, new Vector3f());
        return method_22912(v.x, v.y, v.z);
    }

    /**
     * Colour, UV, overlay, light and normal are ignored in this stub; Minecraft's VertexConsumer
     * writes each into the vertex.
     */
    default class_4588 method_39415(int color) {
        return this;
    }

    default class_4588 method_22913(float u, float v) {
        return this;
    }

    default class_4588 method_22922(int overlay) {
        return this;
    }

    default class_4588 method_60803(int light) {
        return this;
    }

    default class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
        return this;
    }
}
