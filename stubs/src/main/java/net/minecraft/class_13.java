// Stand-in for Minecraft's PathFinder (class_13), plain.
package net.minecraft;

public record class_13(class_8 nodeEvaluator, int maxVisitedNodes) {
}
