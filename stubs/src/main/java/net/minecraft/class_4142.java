// Stand-in for Minecraft's WalkTarget (class_4142): where to walk, how fast, how close is enough, plain.
package net.minecraft;

public record class_4142(class_4115 target, float speed, int closeEnough) {
    public class_4142(class_1297 entity, float speed, int closeEnough) {
        this(new class_4102(entity, false), speed, closeEnough);
    }

    public class_4142(class_2338 pos, float speed, int closeEnough) {
        this(new class_4099(class_243.method_24955(pos)), speed, closeEnough);
    }

    /**
     * Keeps the exact point; Minecraft uses its block's centre.
     */
    public class_4142(class_243 pos, float speed, int closeEnough) {
        this(new class_4099(pos), speed, closeEnough);
    }

    public class_4115 method_19094() {
        return target;
    }

    public float method_19095() {
        return speed;
    }

    public int method_19096() {
        return closeEnough;
    }
}
