// Stand-in for Minecraft's SmallFireball (class_1677): 5 fire damage to the entity hit, then gone, plain.
package net.minecraft;

public class class_1677 extends class_1668 {
    public class_1677(class_1299<? extends class_1677> type, class_1937 level) {
        super(type, level);
    }

    public class_1677(class_1937 level, class_1309 owner, class_243 direction) {
        super(class_1299.field_6049, owner, direction, level);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        hit.method_17782().method_5643(method_48923().method_48808(this, method_24921()), 5.0F);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_31472();
    }
}
