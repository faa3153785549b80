// Stand-in for Minecraft's ProfilerFiller (class_3695): counts open sections, plain.
package net.minecraft;

public class class_3695 {
    public int depth;

    public void method_15396(String name) {
        depth++;
    }

    public void method_15407() {
        depth--;
    }
}
