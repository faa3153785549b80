/*
 * Binds the common AI hooks to NeoForge registries by queuing four sensor types and five brain
 * memory types in two deferred registers under the haunted_encounters namespace. The mod
 * constructor attaches both registers to the mod bus, and registerAI stores a new instance in the
 * inherited INSTANCE field. Each getter returns the registered object from its holder, so the
 * getters work only after the registry event has filled the holders.
 */
package necro.haunted.encounters.neoforge.ai;

import java.util.Optional;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.ai.sensor.FlickeringSensor;
import necro.haunted.encounters.common.ai.sensor.GhostAvoidSensor;
import necro.haunted.encounters.common.ai.sensor.GhostRepellentSensor;
import necro.haunted.encounters.common.ai.sensor.GhostSensor;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeAI extends HauntedAI {
	
	/**
	 * These two registers must stay declared above the holder fields, because static fields
	 * initialise in source order and the holders call register on them during class
	 * initialisation.
	 */
	public static final DeferredRegister<SensorType<?>> SENSOR_TYPES = DeferredRegister.create(Registries.SENSOR_TYPE, "haunted_encounters");
	public static final DeferredRegister<MemoryModuleType<?>> MEMORY_TYPES = DeferredRegister.create(Registries.MEMORY_MODULE_TYPE, "haunted_encounters");

	/**
	 * A call here also triggers class initialisation, which queues all nine entries. Calling it
	 * again only replaces INSTANCE, since the static holders are created once.
	 */
	public static void registerAI() {
		INSTANCE = new NeoForgeAI();
	}

	/**
	 * The supplier runs later, when the sensor registry event fires. It creates a SensorType that
	 * builds each new sensor through the given constructor reference.
	 */
	private static final DeferredHolder<SensorType<?>, SensorType<GhostSensor>> GHOST_SENSOR = SENSOR_TYPES.register("ghost_sensor", () -> new SensorType<GhostSensor>(GhostSensor::new));
	private static final DeferredHolder<SensorType<?>, SensorType<FlickeringSensor>> FLICKERING_SENSOR = SENSOR_TYPES.register("flickering_sensor", () -> new SensorType<FlickeringSensor>(FlickeringSensor::new));
	private static final DeferredHolder<SensorType<?>, SensorType<GhostRepellentSensor>> REPELLENT_SENSOR = SENSOR_TYPES.register( "ghost_repellent_sensor", () -> new SensorType<GhostRepellentSensor>(GhostRepellentSensor::new));
	private static final DeferredHolder<SensorType<?>, SensorType<GhostAvoidSensor>> AVOID_SENSOR = SENSOR_TYPES.register("ghost_avoid_sensor", () -> new SensorType<GhostAvoidSensor>(GhostAvoidSensor::new));
	/**
	 * A memory given a codec can be written to the entity's saved brain data. These three Unit
	 * memories carry no value, so only whether they are present matters.
	 */
	private static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Unit>> GHOST_ATTACK_COOLDOWN = MEMORY_TYPES.register("ghost_attack_cooldown", () -> new MemoryModuleType<Unit>(Optional.of(Unit.CODEC)));
	private static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Unit>> GHOST_ATTACK_DELAY = MEMORY_TYPES.register("ghost_attack_delay", () -> new MemoryModuleType<Unit>(Optional.of(Unit.CODEC)));
	private static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Unit>> GHOST_ATTACK_ACTION_COOLDOWN = MEMORY_TYPES.register("ghost_attack_action_cooldown", () -> new MemoryModuleType<Unit>(Optional.of(Unit.CODEC)));
	/**
	 * This memory and the villager one below have no codec, so the player and villager references
	 * are held only at runtime and are not saved.
	 */
	private static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Player>> GHOST_STARE_AT = MEMORY_TYPES.register("ghost_stare_at", () -> new MemoryModuleType<Player>(Optional.empty()));
	private static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Villager>> POSSESS_TARGET = MEMORY_TYPES.register("possess_target", () -> new MemoryModuleType<Villager>(Optional.empty()));

	/**
	 * value() fails if it is called before the registry event has bound the holder, and the same
	 * holds for the other getters below.
	 */
	@Override
	public SensorType<GhostSensor> getSensor() {
		return GHOST_SENSOR.value();
	}

	@Override
	public SensorType<FlickeringSensor> getFlickeringSensor() {
		return FLICKERING_SENSOR.value();
	}

	@Override
	public SensorType<GhostRepellentSensor> getRepellentSensor() {
		return REPELLENT_SENSOR.value();
	}

	@Override
	public SensorType<GhostAvoidSensor> getAvoidSensor() {
		return AVOID_SENSOR.value();
	}

	@Override
	public MemoryModuleType<Unit> getAttackCooldown() {
		return GHOST_ATTACK_COOLDOWN.value();
	}

	@Override
	public MemoryModuleType<Unit> getAttackDelay() {
		return GHOST_ATTACK_DELAY.value();
	}

	@Override
	public MemoryModuleType<Unit> getAttackActionCooldown() {
		return GHOST_ATTACK_ACTION_COOLDOWN.value();
	}

	@Override
	public MemoryModuleType<Player> getStaringAt() {
		return GHOST_STARE_AT.value();
	}

	@Override
	public MemoryModuleType<Villager> getPossessTarget() {
		return POSSESS_TARGET.value();
	}
}
