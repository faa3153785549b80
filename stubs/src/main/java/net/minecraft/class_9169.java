// Stand-in for Minecraft's SpawnPlacementTypes (class_9169), plain.
package net.minecraft;

public record class_9169(String name) {
    public static final class_9169 field_48745 = new class_9169("on_ground");
}
