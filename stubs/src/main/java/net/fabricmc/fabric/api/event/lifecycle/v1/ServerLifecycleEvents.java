// Stand-in for Fabric API's ServerLifecycleEvents (SERVER_STARTED only).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
    /**
     * No event phases here; handlers run in plain registration order.
     */
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(hs -> server -> hs.forEach(h -> h.onServerStarted(server)));

    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }
}
