// Stand-in for Minecraft's Explosion (class_1927): what the level recorded, plain.
package net.minecraft;

public record class_1927(class_1297 source, double x, double y, double z, float radius, class_1937.class_7867 interaction) {
}
