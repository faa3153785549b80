/*
 * At client startup, delegates to FabricClientEvents to register client-side event handlers.
 */
package necro.haunted.encounters.fabric;

import necro.haunted.encounters.fabric.event.FabricClientEvents;

import net.fabricmc.api.ClientModInitializer;

public class HauntedEncountersFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricClientEvents.registerEvents();
    }
}
