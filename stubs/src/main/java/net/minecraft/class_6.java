// Stand-in for Minecraft's FlyNodeEvaluator (class_6), plain.
package net.minecraft;

public class class_6 extends class_8 {
}
