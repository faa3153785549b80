// Stand-in for Minecraft's MoveControl (class_1335): remembers the wanted position and speed, moves the mob straight toward it, plain.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370, field_6369, field_6367, field_6372;
    protected boolean wanting;

    public class_1335(class_1308 mob) {
        field_6371 = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        field_6370 = x;
        field_6369 = y;
        field_6367 = z;
        field_6372 = speed;
        wanting = true;
    }

    protected class_1320 speedAttribute() {
        return class_5134.field_23719;
    }

    public void method_6240() {
        if (!wanting) return;
        class_243 to = new class_243(field_6370, field_6369, field_6367).method_1020(field_6371.method_19538());
        double distance = to.method_1033(), step = field_6372 * field_6371.method_26825(speedAttribute());
        if (distance < 1.0E-3) wanting = false;
        field_6371.method_6125((float) step);
        // Sets the velocity straight at the target, capped at its distance; Minecraft's move
        // control sets forward input and speed and leaves the motion to travel.
        field_6371.method_18799(to.method_1029().method_1021(Math.min(step, distance)));
        if (distance >= 1.0E-3 && step > 0) field_6371.method_36456((float) (Math.atan2(to.field_1350, to.field_1352) * 180 / Math.PI) - 90);
    }
}
