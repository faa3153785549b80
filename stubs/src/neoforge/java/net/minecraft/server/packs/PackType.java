// Stand-in for Minecraft's PackType, plain.
package net.minecraft.server.packs;

public enum PackType {
    SERVER_DATA
}
