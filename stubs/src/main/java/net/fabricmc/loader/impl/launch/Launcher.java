// Stand-in for Fabric Loader's launcher: runs the mods' entrypoints, starts a server with one level and prints what was registered.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.cobblemon.mod.common.api.spawning.BestSpawner;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Launcher {
    public static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            JsonElement points = mod.json().has("entrypoints") ? mod.json().getAsJsonObject("entrypoints").get(key) : null;
            // Each entry must be a plain class name with a public no-argument constructor; Fabric
            // Loader also accepts objects with an adapter and value, and member references like
            // Class::field.
            for (JsonElement e : points == null ? List.<JsonElement>of() : points.getAsJsonArray()) {
                try {
                    out.add(Class.forName(e.getAsString()).asSubclass(type).getConstructor().newInstance());
                } catch (ReflectiveOperationException x) {
                    throw new IllegalStateException("entrypoint " + e + " of " + mod.id(), x);
                }
            }
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        // The side comes from the first argument here, while Fabric Loader picks it by the main
        // class it launches with.
        boolean client = args.length > 0 && args[0].equals("client");
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (client) {
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        MinecraftServer server = new MinecraftServer();
        server.method_30002();
        BestSpawner.INSTANCE.init();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        System.out.println("Server started; Cobblemon spawning conditions: " + SpawningCondition.Companion.conditionTypes.keySet());
        List<String> mods = FabricLoader.getInstance().getAllMods().stream().map(ModContainer::id).toList();
        System.out.println("Mods: " + mods);
        for (Field f : class_7923.class.getFields()) {
            class_2378<?> reg = (class_2378<?>) f.get(null);
            List<class_2960> ids = reg.method_10235().stream().filter(id -> mods.contains(id.method_12836())).toList();
            if (!ids.isEmpty()) {
                System.out.println("Registry " + reg.method_30517().location() + " (" + ids.size() + "): " + ids);
            }
        }
        for (class_1761 tab : class_7923.field_44687) {
            System.out.println("Tab " + class_7923.field_44687.method_10221(tab) + ": " + tab.method_45414().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())).toList());
        }
        for (class_1299<?> type : class_7923.field_41177) {
            if (class_5135.SUPPLIERS.containsKey(type) && mods.contains(class_1299.method_5890(type).method_12836())) {
                System.out.println("Attributes " + type + ": " + class_5135.SUPPLIERS.get(type));
            }
        }
        for (BiomeModifications.Spawn s : BiomeModifications.SPAWNS) {
            System.out.println("Spawn " + s.type() + " " + s.category() + " weight " + s.weight() + " group " + s.min() + "-" + s.max() + " where " + s.selector());
        }
        for (Map.Entry<class_1299<?>, class_1317.class_4305> e : class_1317.DATA_BY_TYPE.entrySet()) {
            System.out.println("Placement " + e.getKey() + ": " + e.getValue().placement() + " " + e.getValue().heightmap());
        }
        for (ResourceManagerHelperImpl.Pack p : ResourceManagerHelperImpl.PACKS) {
            System.out.println("Pack " + p.id() + " from " + p.mod().id() + "/" + p.subPath() + " " + p.type());
        }
        if (client) {
            class_5617.class_5618 context = new class_5617.class_5618();
            for (Map.Entry<class_1299<?>, class_5617<?>> e : EntityRendererRegistry.FACTORIES.entrySet()) {
                System.out.println("Renderer " + e.getKey() + ": " + e.getValue().create(context).getClass().getName());
            }
        }
    }
}
