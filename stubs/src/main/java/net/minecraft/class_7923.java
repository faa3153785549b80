// Stand-in for Minecraft's BuiltInRegistries (class_7923), plain.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_1792> field_41178 = reg("item");
    public static final class_2378<class_3414> field_41172 = reg("sound_event");
    public static final class_2378<class_4149<?>> field_41130 = reg("sensor_type");
    public static final class_2378<class_4140<?>> field_41129 = reg("memory_module_type");
    public static final class_2378<class_1761> field_44687 = reg("creative_mode_tab");
    public static final class_2378<class_2960> field_41183 = reg("custom_stat");

    private static <T> class_2378<T> reg(String name) {
        return new class_2378<>(class_5321.method_29180(class_2960.method_60654(name)));
    }
}
