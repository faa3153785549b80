/*
 * Adds the ghosts-revealed custom statistic to a NeoForge deferred register for the
 * haunted_encounters namespace.
 */
package necro.haunted.encounters.neoforge.statistics;

import necro.haunted.encounters.common.statistics.HauntedStatistics;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeStatistics {
	public static final DeferredRegister<ResourceLocation> CUSTOM_STATS = DeferredRegister.create(Registries.CUSTOM_STAT, "haunted_encounters");

	public static void registerStatistics() {
		// Only the stat's path is reused as the registry name, and the entry itself is that same
		// ResourceLocation.
		CUSTOM_STATS.register(HauntedStatistics.GHOSTS_REVEALED.getPath(), () -> HauntedStatistics.GHOSTS_REVEALED);
	}
}
