// Stand-in for Minecraft's AbstractWindCharge (class_9859): 1 wind-charge damage to the entity hit; the burst is the subclass's, plain.
package net.minecraft;

public abstract class class_9859 extends class_1668 {
    protected class_9859(class_1299<? extends class_9859> type, class_1937 level) {
        super(type, level);
    }

    protected class_9859(class_1299<? extends class_9859> type, class_1937 level, class_1297 owner, double x, double y, double z) {
        this(type, level);
        method_5814(x, y, z);
        method_7432(owner);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        hit.method_17782().method_5643(method_48923().method_61113(this, method_24921()), 1.0F);
    }
}
