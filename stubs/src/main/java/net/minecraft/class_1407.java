// Stand-in for Minecraft's FlyingPathNavigation (class_1407), plain.
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob, class_1937 level) {
        super(mob, level);
    }

    @Override
    protected class_13 method_6336(int range) {
        field_6678 = new class_6();
        return new class_13(field_6678, range);
    }
}
