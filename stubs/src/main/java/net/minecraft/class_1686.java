// Stand-in for Minecraft's ThrownPotion (class_1686): a water splash hurts water-sensitive entities nearby, plain.
package net.minecraft;

public class class_1686 extends class_1676 {
    private class_1799 item = class_1799.field_8037;

    public class_1686(class_1299<? extends class_1686> type, class_1937 level) {
        super(type, level);
    }

    public class_1686(class_1937 level, class_1309 owner) {
        this(class_1299.field_6045, level);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    public class_1799 method_7495() {
        return item;
    }

    public void method_16940(class_1799 item) {
        this.item = item;
    }

    @Override
    protected void method_7488(class_239 hit) {
        // Only a water potion does anything here; Minecraft's splash potion also applies its
        // effects nearby and puts out fire.
        if (item.method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991)) {
            class_238 box = method_5829().method_1014(4.0);
            for (class_1309 e : method_37908().method_8390(class_1309.class, box, class_1309::method_29503))
                e.method_5643(method_48923().method_48816(this, method_24921()), 1.0F);
        }
        method_31472();
    }
}
