// Stand-in for Minecraft's Item (class_1792) and its Properties, plain.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final int maxStackSize, maxDamage;

    public class_1792(class_1793 properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    /**
     * Always 0 here, where Minecraft's Item returns a food item's eating time and also eats food
     * in the finish-using method below.
     */
    public int method_7881(class_1799 stack, class_1309 entity) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingTicks) {
    }

    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        return stack;
    }

    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int remainingTicks) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class class_1793 {
        int maxStackSize = 64, maxDamage;

        public class_1793 method_7889(int size) {
            this.maxStackSize = size;
            return this;
        }

        public class_1793 method_7895(int damage) {
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
