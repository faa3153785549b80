// Stand-in for Minecraft's NodeEvaluator (class_8), plain.
package net.minecraft;

public class class_8 {
    public boolean canPassDoors;

    public void method_15(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }
}
