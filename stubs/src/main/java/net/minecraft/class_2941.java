// Stand-in for Minecraft's EntityDataSerializer (class_2941), plain.
package net.minecraft;

public record class_2941<T>(String name) {
}
