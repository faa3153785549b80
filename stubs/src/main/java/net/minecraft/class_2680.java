// Stand-in for Minecraft's BlockState (class_2680), plain.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private final class_3610 fluid;

    public class_2680(class_2248 block, class_3610 fluid) {
        this.block = block;
        this.fluid = fluid;
    }

    /**
     * Only plain air counts here, where Minecraft also treats cave air and void air as air.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id != null && tag.contains(id);
    }

    public class_3610 method_26227() {
        return fluid;
    }
}
