// Stand-in for Minecraft's BecomePassiveIfMemoryPresent (class_4808): while the memory is held, pacified for a while and the attack target dropped, plain.
package net.minecraft;

public class class_4808 {
    public static class_7893<class_1309> method_46908(class_4140<?> memory, int pacifyDuration) {
        return class_7894.of((level, e, time) -> {
            class_4095<?> brain = e.method_18868();
            if (!brain.method_18896(memory) || brain.method_18896(class_4140.field_22353) || !brain.method_18876(class_4140.field_22355, class_4141.field_18458)) return false;
            brain.method_24525(class_4140.field_22353, true, pacifyDuration);
            brain.method_18875(class_4140.field_22355);
            return true;
        });
    }
}
