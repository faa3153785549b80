// Stand-in for Minecraft's Entity (class_1297): position, motion, rotation, box, synced data, seedable random, plain.
package net.minecraft;

public abstract class class_1297 {
    private static int nextId;
    /**
     * Ids come from a plain static counter starting at 1, where Minecraft uses an AtomicInteger.
     */
    private final int id = ++nextId;
    private final class_1299<?> type;
    private final class_1937 level;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public int field_6012;
    public float field_6004;
    public boolean field_5960;
    private double x, y, z;
    private class_243 delta = class_243.field_1353;
    private float yRot, xRot;
    private boolean removed, invulnerable;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        field_6011 = builder.method_56914();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return level;
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public int method_5628() {
        return id;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_8109 method_48923() {
        return level.method_48963();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double scale) {
        return y + type.method_17686() * scale;
    }

    public double method_23320() {
        return y + type.eyeHeight;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        double w = type.method_17685() / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.method_17686(), z + w);
    }

    public class_243 method_18798() {
        return delta;
    }

    public void method_18799(class_243 delta) {
        this.delta = delta;
    }

    /**
     * Adds the offset directly with no collision checks, unlike Minecraft's move.
     */
    public void method_5784(class_1313 type, class_243 move) {
        method_5814(x + move.field_1352, y + move.field_1351, z + move.field_1350);
    }

    public void method_5724(float speed, class_243 input) {
        double len = input.method_1033();
        // Stops when the input length is under 1.0E-7, where Minecraft tests the squared length
        // against that bound.
        if (len < 1.0E-7) return;
        class_243 v = (len > 1 ? input.method_1029() : input).method_1021(speed);
        double sin = Math.sin(yRot * Math.PI / 180), cos = Math.cos(yRot * Math.PI / 180);
        delta = delta.method_1031(v.field_1352 * cos - v.field_1350 * sin, v.field_1351, v.field_1350 * cos + v.field_1352 * sin);
    }

    public float method_36454() {
        return yRot;
    }

    public float method_36455() {
        return xRot;
    }

    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    public void method_36457(float xRot) {
        this.xRot = xRot;
    }

    public void method_5847(float yHeadRot) {
    }

    public void method_5636(float yBodyRot) {
    }

    /**
     * partialTick is ignored; Minecraft blends the previous and current rotation.
     */
    public class_243 method_5828(float partialTick) {
        double p = xRot * Math.PI / 180, w = -yRot * Math.PI / 180;
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_5858(class_1297 o) {
        return method_19538().method_1025(o.method_19538());
    }

    public boolean method_43259(class_1297 o, double horizontal, double vertical) {
        double dx = o.x - x, dy = o.y - y, dz = o.z - z;
        return dx * dx + dz * dz < horizontal * horizontal && dy * dy < vertical * vertical;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5767() {
        return false;
    }

    public boolean method_5765() {
        return false;
    }

    public boolean method_5655() {
        return invulnerable;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * Checks fewer cases than Minecraft, which also exempts creative-mode players and checks
     * fall-damage immunity.
     */
    public boolean method_5679(class_1282 source) {
        return removed || invulnerable && !source.method_48789(class_8103.field_42242) || source.method_48789(class_8103.field_42246) && type.method_19946();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_9109 method_56071(class_1676 projectile) {
        return class_9109.field_48347;
    }

    /**
     * Ignored here; Minecraft stores the flag in the entity's synced data.
     */
    public void method_5875(boolean noGravity) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        level.method_8396(null, method_24515(), sound, class_3419.field_15251, volume, pitch);
    }

    public void method_5652(class_2487 tag) {
    }

    public void method_5749(class_2487 tag) {
    }

    public void method_5773() {
        field_6012++;
        field_6004 = xRot;
    }
}
