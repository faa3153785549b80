// Stand-in for Minecraft's EntityRenderDispatcher (class_898): the camera's orientation, plain.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    public final Quaternionf cameraOrientation = new Quaternionf();

    public Quaternionf method_24197() {
        return cameraOrientation;
    }
}
