// Stand-in for Minecraft's RenderType (class_1921): a named pass over a texture, plain.
package net.minecraft;

public record class_1921(String name, class_2960 texture, float u, float v) {
    public static class_1921 method_23018(class_2960 texture, float u, float v) {
        return new class_1921("energy_swirl", texture, u, v);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture, 0, 0);
    }
}
