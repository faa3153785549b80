// Stand-in for Minecraft's DataComponentType (class_9331), plain.
package net.minecraft;

public class class_9331<T> {
}
