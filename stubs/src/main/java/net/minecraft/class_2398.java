// Stand-in for Minecraft's ParticleTypes (class_2398), plain.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11236 = new class_2400("poof"), field_11221 = new class_2400("explosion");
}
