// Stand-in for Minecraft's PotionContents (class_1844), plain.
package net.minecraft;

public record class_1844(class_1842 potion) {
    public static final class_1844 field_49274 = new class_1844(null);

    public boolean method_57401(class_1842 potion) {
        return this.potion == potion;
    }
}
