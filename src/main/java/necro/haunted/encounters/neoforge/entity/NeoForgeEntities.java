/*
 * Registers the mod's seven ghost mobs and two projectiles with NeoForge and hands them to common
 * code through the getters inherited from HauntedEntities. The deferred register is static, but
 * every holder is an instance field, so entries are queued only when registerEntities constructs
 * the instance and stores it in INSTANCE. The mod constructor then attaches ENTITY_TYPES to the
 * mod bus. Each getter resolves its holder's EntityType once the registry event has run.
 */
package necro.haunted.encounters.neoforge.entity;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;
import necro.haunted.encounters.common.entity.custom.ForlornGhostEntity;
import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;
import necro.haunted.encounters.common.entity.custom.PyrousGhostEntity;
import necro.haunted.encounters.common.entity.custom.SpectralGhostEntity;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;
import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;
import necro.haunted.encounters.common.entity.projectile.GhostWindChargeEntity;
import necro.haunted.encounters.common.entity.projectile.ShadowBallEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeEntities extends HauntedEntities {
	
	/**
	 * All nine entries land under the haunted_encounters namespace, which matches the ids passed
	 * to each builder's build call.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "haunted_encounters");

	/**
	 * Constructing a new instance runs the nine field initialisers, and each one queues a
	 * registration. A second call would queue the same names again on the same register.
	 */
	public static void registerEntities() {
		INSTANCE = new NeoForgeEntities();
	}

	//Ghost Entity
	private final DeferredHolder<EntityType<?>, EntityType<FlickeringGhostEntity>> FLICKERING_GHOST = ENTITY_TYPES.register("flickering_ghost", () -> EntityType.Builder.<FlickeringGhostEntity>of(FlickeringGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "flickering_ghost").toString()));
	/**
	 * All seven ghosts share one shape: the MONSTER category, a 1.5 by 1.5 block hitbox and an eye
	 * height of 1.0, which puts the eyes two thirds of the way up the body. The builder receives
	 * the full id as a string, for example haunted_encounters:forlorn_ghost.
	 */
	private final DeferredHolder<EntityType<?>, EntityType<ForlornGhostEntity>> FORLORN_GHOST = ENTITY_TYPES.register("forlorn_ghost", () -> EntityType.Builder.<ForlornGhostEntity>of(ForlornGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "forlorn_ghost").toString()));
	private final DeferredHolder<EntityType<?>, EntityType<GalefulGhostEntity>> GALEFUL_GHOST = ENTITY_TYPES.register("galeful_ghost", () -> EntityType.Builder.<GalefulGhostEntity>of(GalefulGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "galeful_ghost").toString()));
	/**
	 * fireImmune makes the type immune to fire damage. Among the ghosts, only this one and the
	 * wailing ghost set it.
	 */
	private final DeferredHolder<EntityType<?>, EntityType<PyrousGhostEntity>> PYROUS_GHOST = ENTITY_TYPES.register("pyrous_ghost", () -> EntityType.Builder.<PyrousGhostEntity>of(PyrousGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).fireImmune().eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "pyrous_ghost").toString()));
	private final DeferredHolder<EntityType<?>, EntityType<SpectralGhostEntity>> SPECTRAL_GHOST = ENTITY_TYPES.register("spectral_ghost", () -> EntityType.Builder.<SpectralGhostEntity>of(SpectralGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "spectral_ghost").toString()));
	private final DeferredHolder<EntityType<?>, EntityType<VolatileGhostEntity>> VOLATILE_GHOST = ENTITY_TYPES.register("volatile_ghost", () -> EntityType.Builder.<VolatileGhostEntity>of(VolatileGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "volatile_ghost").toString()));
	private final DeferredHolder<EntityType<?>, EntityType<WailingGhostEntity>> WAILING_GHOST = ENTITY_TYPES.register("wailing_ghost", () -> EntityType.Builder.<WailingGhostEntity>of(WailingGhostEntity::new, MobCategory.MONSTER).sized(1.5F, 1.5F).fireImmune().eyeHeight(1.0F).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "wailing_ghost").toString()));

	//Projectile Entity
	private final DeferredHolder<EntityType<?>, EntityType<ShadowBallEntity>> SHADOW_BALL = ENTITY_TYPES.register("shadow_ball", () -> EntityType.Builder.<ShadowBallEntity>of(ShadowBallEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(10).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "shadow_ball").toString()));
	/**
	 * Both projectiles, this one and the shadow ball above, use MISC, a 0.5 block hitbox, a client
	 * tracking range of 4 chunks and a position sync every 10 ticks.
	 */
	private final DeferredHolder<EntityType<?>, EntityType<GhostWindChargeEntity>> WIND_CHARGE  = ENTITY_TYPES.register("ghost_wind_charge", () -> EntityType.Builder.<GhostWindChargeEntity>of(GhostWindChargeEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(10).build(ResourceLocation.fromNamespaceAndPath("haunted_encounters", "ghost_wind_charge").toString()));

	/**
	 * Each getter unwraps its holder with value(), which fails if it is called before the entity
	 * registry event has bound it. These getters are therefore for use after registration.
	 */
	@Override
	public EntityType<FlickeringGhostEntity> getFlickeringGhost() {
		return FLICKERING_GHOST.value();
	}
	@Override
	public EntityType<ForlornGhostEntity> getForlornGhost() {
		return FORLORN_GHOST.value();
	}
	@Override
	public EntityType<GalefulGhostEntity> getGalefulGhost() {
		return GALEFUL_GHOST.value();
	}
	@Override
	public EntityType<PyrousGhostEntity> getPyrousGhost() {
		return PYROUS_GHOST.value();
	}
	@Override
	public EntityType<SpectralGhostEntity> getSpectralGhost() {
		return SPECTRAL_GHOST.value();
	}
	@Override
	public EntityType<VolatileGhostEntity> getVolatileGhost() {
		return VOLATILE_GHOST.value();
	}
	@Override
	public EntityType<WailingGhostEntity> getWailingGhost() {
		return WAILING_GHOST.value();
	}
	/**
	 * The two projectile getters work the same way. SHADOW_BALL and WIND_CHARGE are the only MISC
	 * entries here.
	 */
	@Override
	public EntityType<ShadowBallEntity> getShadowBall() {
		return SHADOW_BALL.value();
	}
	@Override
	public EntityType<GhostWindChargeEntity> getWindCharge() {
		return WIND_CHARGE.value();
	}
}
