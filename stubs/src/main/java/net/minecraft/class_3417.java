// Stand-in for Minecraft's SoundEvents (class_3417), plain.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26972 = class_3414.method_47908(class_2960.method_60654("item.spyglass.use"));
    public static final class_3414 field_26973 = class_3414.method_47908(class_2960.method_60654("item.spyglass.stop_using"));
}
