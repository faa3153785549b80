// Stand-in for Cobblemon's MatrixWrapper: a locator's position and rotation matrix; local points turn by the matrix around the position.
package com.cobblemon.mod.common.client.render;

import net.minecraft.class_243;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class MatrixWrapper {
    private class_243 position = new class_243(0, 0, 0);
    private final Matrix4f matrix = new Matrix4f();

    public MatrixWrapper updateMatrix(Matrix4f matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public MatrixWrapper updatePosition(class_243 position) {
        this.position = position;
        return this;
    }

    public class_243 transformPosition(class_243 local) {
        Vector3f v = matrix.transformPosition(new Vector3f((float) local.field_1352, (float) local.field_1351, (float) local.field_1350));
        return new class_243(position.field_1352 + v.x, position.field_1351 + v.y, position.field_1350 + v.z);
    }

    public class_243 getPosition() {
        return position;
    }

    public Matrix4f getMatrix() {
        return matrix;
    }
}
