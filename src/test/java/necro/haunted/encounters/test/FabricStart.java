package necro.haunted.encounters.test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.launch.Launcher;

// Runs the mod's entrypoints from fabric.mod.json once per JVM, as the launcher does; Minecraft's registries are static.
public final class FabricStart {
    private static boolean main, client;

    public static synchronized void init() {
        if (!main) {
            main = true;
            Launcher.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
    }

    public static synchronized void initClient() {
        init();
        if (!client) {
            client = true;
            Launcher.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }
}
