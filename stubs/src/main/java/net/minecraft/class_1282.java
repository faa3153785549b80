// Stand-in for Minecraft's DamageSource (class_1282), plain.
package net.minecraft;

/**
 * No source position is kept, unlike Minecraft's DamageSource.
 */
public class class_1282 {
    private final class_8110 type;
    private final class_1297 direct, causing;

    public class_1282(class_8110 type, class_1297 direct, class_1297 causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public class_1282(class_8110 type) {
        this(type, null, null);
    }

    public class_1297 method_5529() {
        return causing;
    }

    public class_1297 method_5526() {
        return direct;
    }

    public boolean method_48789(class_8103 tag) {
        return type.tags().contains(tag);
    }

    public boolean method_49708(class_8110 key) {
        return type == key;
    }
}
