// Stand-in for Minecraft's WindChargeRenderer (class_8987), plain.
package net.minecraft;

public class class_8987 extends class_897<class_9859> {
    /**
     * Draws nothing here, unlike Minecraft's, which renders the charge model.
     */
    public class_8987(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(class_9859 entity) {
        return class_2960.method_60654("textures/entity/projectiles/wind_charge.png");
    }
}
