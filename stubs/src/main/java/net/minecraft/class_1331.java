// Stand-in for Minecraft's FlyingMoveControl (class_1331): moves at the flying speed, plain.
package net.minecraft;

public class class_1331 extends class_1335 {
    public class_1331(class_1308 mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
    }

    @Override
    protected class_1320 speedAttribute() {
        return class_5134.field_23720;
    }
}
