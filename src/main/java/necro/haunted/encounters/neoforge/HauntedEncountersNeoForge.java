/*
 * Sets up the mod when NeoForge constructs this class with the mod event bus. Each platform
 * helper's static register method runs first, and then its deferred registers are attached to the
 * bus, so their queued entries are created when the game fires its registry events.
 */
package necro.haunted.encounters.neoforge;

import necro.haunted.encounters.common.HauntedEncounters;
import necro.haunted.encounters.neoforge.ai.NeoForgeAI;
import necro.haunted.encounters.neoforge.entity.NeoForgeEntities;
import necro.haunted.encounters.neoforge.item.NeoForgeItems;
import necro.haunted.encounters.neoforge.sound.NeoForgeSounds;
import necro.haunted.encounters.neoforge.statistics.NeoForgeStatistics;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod("haunted_encounters")
public class HauntedEncountersNeoForge {

	public HauntedEncountersNeoForge(IEventBus modBus, ModContainer container) {

		HauntedEncounters.init();
		// registerAI and registerEntities each assign the inherited INSTANCE field before their
		// registers are attached.
		NeoForgeAI.registerAI();
		NeoForgeAI.SENSOR_TYPES.register(modBus);
		NeoForgeAI.MEMORY_TYPES.register(modBus);
		// The entity holders are instance fields, so they are queued only by this call. It has to
		// come before ENTITY_TYPES is attached.
		NeoForgeEntities.registerEntities();
		NeoForgeEntities.ENTITY_TYPES.register(modBus);
		NeoForgeItems.registerItems();
		NeoForgeItems.ITEMS.register(modBus);
		NeoForgeItems.CREATIVE_TABS.register(modBus);
		NeoForgeSounds.registerSounds();
		NeoForgeSounds.SOUNDS.register(modBus);
		NeoForgeStatistics.registerStatistics();
		NeoForgeStatistics.CUSTOM_STATS.register(modBus);
	}
}
