// Stand-in for Minecraft's Attribute (class_1320): a name and a default value, plain.
package net.minecraft;

public record class_1320(String name, double defaultValue) {
}
