// Stand-in for Minecraft's BlockHitResult (class_3965), plain.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 pos;

    public class_3965(class_243 location, class_2338 pos) {
        super(location);
        this.pos = pos;
    }
}
