// Stand-in for Minecraft's Projectile (class_1676): flies by its velocity and hits the first living entity (or block) on its way, plain.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7485(double x, double y, double z, float velocity, float inaccuracy) {
        class_243 d = new class_243(x, y, z).method_1029();
        double s = 0.0172275 * inaccuracy;
        method_18799(d.method_1031(field_5974.method_43385(0, s), field_5974.method_43385(0, s), field_5974.method_43385(0, s)).method_1021(velocity));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;
        class_243 from = method_19538(), step = method_18798();
        for (int i = 1; i <= 10 && !method_31481(); i++) {
            class_243 p = from.method_1019(step.method_1021(i / 10.0));
            class_238 at = new class_238(p.field_1352, p.field_1351, p.field_1350, p.field_1352, p.field_1351, p.field_1350).method_1014(0.3);
            // Only living entities are hit here; Minecraft also lets projectiles hit other
            // entities, such as boats.
            for (class_1309 e : method_37908().method_8390(class_1309.class, at, e -> e != owner && e.method_5805())) {
                class_9109 deflection = e.method_56071(this);
                if (deflection != class_9109.field_48347) deflection.deflect(this, e, field_5974);
                else method_7488(new class_3966(e));
                if (!method_31481()) method_5814(from.field_1352 + method_18798().field_1352, from.field_1351 + method_18798().field_1351, from.field_1350 + method_18798().field_1350);
                return;
            }
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (!method_37908().method_8320(pos).method_26215()) {
                method_7488(new class_3965(p, pos));
                return;
            }
        }
        if (field_6012 > 1200 || method_23318() < method_37908().method_31607() - 64) method_31472();
        // Moves by the same velocity every tick; Minecraft's thrown projectiles such as potions
        // also slow down and fall.
        method_5784(class_1313.field_6308, step);
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 e) method_7454(e);
        else if (hit instanceof class_3965 b) method_24920(b);
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }
}
