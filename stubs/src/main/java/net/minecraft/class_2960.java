// Stand-in for Minecraft's ResourceLocation (class_2960), plain.
package net.minecraft;

import com.mojang.serialization.DataResult;

public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Throws IllegalArgumentException on a bad id, where Minecraft throws its own
     * ResourceLocationException.
     */
    public static class_2960 method_60655(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Invalid id: " + namespace + ":" + path);
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? method_60655("minecraft", id) : method_60655(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static DataResult<class_2960> method_29186(String id) {
        try {
            return DataResult.success(method_60654(id));
        } catch (IllegalArgumentException e) {
            return DataResult.error(e.getMessage());
        }
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
