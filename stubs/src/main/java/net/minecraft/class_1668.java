// Stand-in for Minecraft's AbstractHurtingProjectile (class_1668): shot from its owner along a direction, plain.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 level) {
        super(type, level);
    }

    protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, class_243 direction, class_1937 level) {
        this(type, level);
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_7432(owner);
        method_18799(direction.method_1029());
    }

    public boolean method_7468() {
        return true;
    }
}
