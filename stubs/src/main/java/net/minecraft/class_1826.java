// Stand-in for Minecraft's SpawnEggItem (class_1826), plain.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;
    public final int backgroundColor, highlightColor;

    /**
     * Unlike Minecraft, no per-type egg lookup is filled.
     */
    public class_1826(class_1299<? extends class_1308> type, int backgroundColor, int highlightColor, class_1793 properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }
}
