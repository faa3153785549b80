// Stand-in for Minecraft's RandomSource (class_5819): a seedable java.util.Random, plain.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        random = new Random(seed);
    }

    public static class_5819 method_43047() {
        return new class_5819(new Random().nextLong());
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public double method_43059() {
        return random.nextGaussian();
    }

    public double method_43385(double mean, double spread) {
        return mean + spread * (method_43058() - method_43058());
    }
}
