// Stand-in for Minecraft's EntityTracker (class_4102): follows an entity (at eye height or feet), plain.
package net.minecraft;

public record class_4102(class_1297 entity, boolean trackEyeHeight) implements class_4115 {
    public class_243 method_18991() {
        return trackEyeHeight ? new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321()) : entity.method_19538();
    }

    public class_2338 method_18989() {
        return entity.method_24515();
    }
}
