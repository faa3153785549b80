// Stand-in for Minecraft's Registries (class_7924): the registry keys, plain.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(class_2960.method_60654("block"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(class_2960.method_60654("entity_type"));
    // Named by the NeoForge sources only (Mojang names, kept as they are by the remap table).
    public static final class_5321<class_2378<class_1792>> ITEM = class_5321.method_29180(class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_3414>> SOUND_EVENT = class_5321.method_29180(class_2960.method_60654("sound_event"));
    public static final class_5321<class_2378<class_4149<?>>> SENSOR_TYPE = class_5321.method_29180(class_2960.method_60654("sensor_type"));
    public static final class_5321<class_2378<class_4140<?>>> MEMORY_MODULE_TYPE = class_5321.method_29180(class_2960.method_60654("memory_module_type"));
    public static final class_5321<class_2378<class_1761>> CREATIVE_MODE_TAB = class_5321.method_29180(class_2960.method_60654("creative_mode_tab"));
    public static final class_5321<class_2378<class_2960>> CUSTOM_STAT = class_5321.method_29180(class_2960.method_60654("custom_stat"));
}
