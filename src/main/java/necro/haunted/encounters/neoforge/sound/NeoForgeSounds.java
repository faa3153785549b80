/*
 * Registers the death, hit and idle sound events under the haunted_encounters namespace through a
 * NeoForge deferred register, and serves them through the HauntedSounds getters. registerSounds
 * installs an instance as INSTANCE, and each getter resolves its holder, so it yields a sound only
 * once the register's entries have been registered.
 */
package necro.haunted.encounters.neoforge.sound;

import necro.haunted.encounters.common.sound.HauntedSounds;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeSounds extends HauntedSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "haunted_encounters");
	/**
	 * Declared after SOUNDS because static initializers run in textual order and register() needs
	 * SOUNDS to be non-null.
	 */
	private static final DeferredHolder<SoundEvent, SoundEvent> DEATH = register("death");
	private static final DeferredHolder<SoundEvent, SoundEvent> HIT = register("hit");
	private static final DeferredHolder<SoundEvent, SoundEvent> IDLE = register("idle");

	public static void registerSounds() {
		INSTANCE = new NeoForgeSounds();
	}

	private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
		ResourceLocation sound = ResourceLocation.fromNamespaceAndPath("haunted_encounters", name);
		// The supplier defers creating the event until registration; registry name and sound path
		// match, so "hit" gives haunted_encounters:hit.
		return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(sound));
	}

	@Override
	public SoundEvent getDeathSound() {
		return DEATH.value();
	}

	@Override
	public SoundEvent getHitSound() {
		return HIT.value();
	}

	@Override
	public SoundEvent getIdleSound() {
		return IDLE.value();
	}
}
