// Stand-in for Minecraft's ServerLevelAccessor (class_5425), plain.
package net.minecraft;

public interface class_5425 extends class_4538 {
    class_1267 method_8407();

    boolean method_8530();

    boolean method_8311(class_2338 pos);
}
