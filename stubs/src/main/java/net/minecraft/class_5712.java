// Stand-in for Minecraft's GameEvent (class_5712) and its Context (class_7397), plain.
package net.minecraft;

public record class_5712(String name) {
    public static final class_5712 field_39446 = new class_5712("teleport");

    public record class_7397(class_1297 sourceEntity) {
        public static class_7397 method_43285(class_1297 entity) {
            return new class_7397(entity);
        }
    }
}
