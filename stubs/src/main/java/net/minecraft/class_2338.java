// Stand-in for Minecraft's BlockPos (class_2338) and its Mutable (class_2339), plain.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10087(int n) {
        return method_10069(0, -n, 0);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10084() {
        return method_10087(-1);
    }

    /**
     * Always returns a fresh copy, where Minecraft returns the same object for a position that is
     * not mutable.
     */
    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    public double method_10262(class_2338 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_19771(class_2338 o, double d) {
        return method_10262(o) < d * d;
    }

    public int method_19455(class_2338 o) {
        return Math.abs(x - o.x) + Math.abs(y - o.y) + Math.abs(z - o.z);
    }

    public static Optional<class_2338> method_25997(class_2338 c, int h, int v, Predicate<class_2338> test) {
        class_2338 best = null;
        for (int dx = -h; dx <= h; dx++)
            for (int dy = -v; dy <= v; dy++)
                for (int dz = -h; dz <= h; dz++) {
                    class_2338 p = c.method_10069(dx, dy, dz);
                    if ((best == null || p.method_19455(c) < best.method_19455(c)) && test.test(p)) best = p;
                }
        return Optional.ofNullable(best);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints [x, y, z], unlike Minecraft, whose form is BlockPos{x=1, y=2, z=3}.
        return "[" + x + ", " + y + ", " + z + "]";
    }

    public static class class_2339 extends class_2338 {
        public class_2339(double x, double y, double z) {
            super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public class_2339 method_10098(class_2350 d) {
            x += d.dx;
            y += d.dy;
            z += d.dz;
            return this;
        }
    }
}
