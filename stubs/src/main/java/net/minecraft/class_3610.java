// Stand-in for Minecraft's FluidState (class_3610): water or empty, plain.
package net.minecraft;

public record class_3610(boolean water) {
    public boolean method_15767(Object tag) {
        return water && tag == class_3486.field_15517;
    }
}
