// Stand-in for Minecraft's LargeFireball (class_1674): 6 damage to the entity hit and an explosion of its power, then gone, plain.
package net.minecraft;

public class class_1674 extends class_1668 {
    private int power = 1;

    public class_1674(class_1299<? extends class_1674> type, class_1937 level) {
        super(type, level);
    }

    public class_1674(class_1937 level, class_1309 owner, class_243 direction, int power) {
        super(class_1299.field_6066, owner, direction, level);
        this.power = power;
    }

    @Override
    protected void method_7454(class_3966 hit) {
        hit.method_17782().method_5643(method_48923().method_48808(this, method_24921()), 6.0F);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), power, class_1937.class_7867.field_40890);
        method_31472();
    }
}
