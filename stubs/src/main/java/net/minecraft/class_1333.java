// Stand-in for Minecraft's LookControl (class_1333): remembers the point looked at and turns the mob's head, body and view to it, plain.
package net.minecraft;

public class class_1333 {
    protected final class_1308 field_6241;
    protected double field_6234, field_6233, field_6245;
    protected boolean looking;

    public class_1333(class_1308 mob) {
        field_6241 = mob;
    }

    public void method_19615(class_243 pos) {
        method_20248(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_20248(double x, double y, double z) {
        field_6234 = x;
        field_6233 = y;
        field_6245 = z;
        looking = true;
    }

    public double method_6225() {
        return field_6234;
    }

    public double method_6227() {
        return field_6233;
    }

    /**
     * Snaps head, body and the entity's own yaw and pitch at once; Minecraft's look control turns
     * only the head, a limited amount per tick.
     */
    public void method_6231() {
        if (!looking) return;
        double dx = field_6234 - field_6241.method_23317(), dy = field_6233 - field_6241.method_23320(), dz = field_6245 - field_6241.method_23321();
        float yaw = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90, pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
        field_6241.method_5847(yaw);
        field_6241.method_5636(yaw);
        field_6241.method_36456(yaw);
        field_6241.method_36457(pitch);
    }
}
