// Stand-in for Minecraft's OverlayTexture (class_4608): packs the overlay coordinates, plain.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = method_23625(0, 10);

    public static int method_23625(int u, int v) {
        return u | v << 16;
    }

    public static int method_23210(float whiteness) {
        return (int) (whiteness * 15.0F);
    }

    public static int method_23212(boolean hurt) {
        return hurt ? 3 : 10;
    }
}
