// Stand-in for Minecraft's SetWalkTargetFromLookTarget (class_4120): the ghosts' idle here needs nothing of it, so it does nothing, plain.
package net.minecraft;

public class class_4120 {
    public static class_7893<class_1309> method_47104(float speed, int closeEnough) {
        return class_7894.of((level, e, time) -> false);
    }
}
