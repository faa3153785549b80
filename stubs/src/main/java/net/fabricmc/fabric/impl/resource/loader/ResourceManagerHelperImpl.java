// Stand-in for Fabric API's ResourceManagerHelperImpl: records built-in packs found in the mod's resources.
package net.fabricmc.fabric.impl.resource.loader;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ResourceManagerHelperImpl {
    public record Pack(class_2960 id, String subPath, ModContainer mod, class_2561 name, ResourcePackActivationType type) {
    }

    public static final List<Pack> PACKS = new ArrayList<>();

    public static boolean registerBuiltinResourcePack(class_2960 id, String subPath, ModContainer mod, class_2561 name, ResourcePackActivationType type) {
        // Looks for pack.mcmeta on the class path, not in the given mod's own files as Fabric API
        // does, and only records the pack.
        if (ResourceManagerHelperImpl.class.getClassLoader().getResource(subPath + "/pack.mcmeta") == null) {
            return false;
        }
        return PACKS.add(new Pack(id, subPath, mod, name, type));
    }
}
