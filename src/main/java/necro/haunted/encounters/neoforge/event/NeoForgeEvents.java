/*
 * Wires this mod's entities and data into NeoForge events: attribute sets for the ghosts, ground
 * spawn placement rules, a startup hook for the spawner, and a built-in data pack shipped inside
 * the mod file. Each handler works on its own and reads entity types from
 * HauntedEntities.INSTANCE, so that holder must be filled before these events fire. The two
 * registerSpawnPlacement overloads share one registration call, and the short form supplies the
 * default monster rule.
 */
package necro.haunted.encounters.neoforge.event;

import java.nio.file.Path;
import java.util.Optional;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;
import necro.haunted.encounters.common.entity.custom.ForlornGhostEntity;
import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;
import necro.haunted.encounters.common.entity.custom.PyrousGhostEntity;
import necro.haunted.encounters.common.entity.custom.SpectralGhostEntity;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;
import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;
import necro.haunted.encounters.common.spawning.HauntedSpawner;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.BuiltInPackSource;
import net.minecraft.server.packs.repository.KnownPack;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforgespi.language.IModInfo;

import org.apache.maven.artifact.versioning.ArtifactVersion;

@EventBusSubscriber(modid = "haunted_encounters")
public class NeoForgeEvents {
    @SubscribeEvent
    private static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // Living entity types need an attribute set before they can be created. Only the seven
        // ghost types are given one here, each built from its own class's createAttributes
        // builder.
        event.put(HauntedEntities.INSTANCE.getFlickeringGhost(), FlickeringGhostEntity.createAttributes().build());
        event.put(HauntedEntities.INSTANCE.getForlornGhost(), ForlornGhostEntity.createAttributes().build());
        event.put(HauntedEntities.INSTANCE.getGalefulGhost(), GalefulGhostEntity.createAttributes().build());
        event.put(HauntedEntities.INSTANCE.getPyrousGhost(), PyrousGhostEntity.createAttributes().build());
        event.put(HauntedEntities.INSTANCE.getSpectralGhost(), SpectralGhostEntity.createAttributes().build());
        event.put(HauntedEntities.INSTANCE.getVolatileGhost(), VolatileGhostEntity.createAttributes().build());
        event.put(HauntedEntities.INSTANCE.getWailingGhost(), WailingGhostEntity.createAttributes().build());
    }

    @SubscribeEvent
    private static void onServerStarted(ServerStartedEvent event) {
        // Once the server has finished starting, all work is passed to the shared spawner.
        HauntedSpawner.onServerStart();
    }

    @SubscribeEvent
    private static void registerDatapack(final AddPackFindersEvent event) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("haunted_encounters", "hauntedstructurescompat");
        // ResourceLocation prints as namespace:path, so the pack id becomes
        // mod/haunted_encounters:hauntedstructurescompat.
        String packLocation = "mod/" + location;

        // orElseThrow makes this handler throw if the mod id is not in the mod list. The mod's
        // version becomes the known-pack version below.
        ModContainer container = ModList.get().getModContainerById("haunted_encounters").orElseThrow();
        IModInfo info = container.getModInfo();
        ArtifactVersion version = info.getVersion();

        // The pack contents live inside the mod's own file, under
        // datapacks/hauntedstructurescompat, not in a separate pack folder.
        Path resourcePath = info.getOwningFile().getFile().findResource("datapacks/hauntedstructurescompat");
        // Reads the pack metadata from that path. The selection config marks the pack as required,
        // places it at the top by default and leaves its position movable.
        Pack pack = Pack.readMetaAndCreate(
                new PackLocationInfo(packLocation, Component.literal("Haunted Structures Compat"), PackSource.BUILT_IN, Optional.of(new KnownPack("neoforge", packLocation, version.toString()))),
                BuiltInPackSource.fromName((name) -> new PathPackResources(name, resourcePath)),
                PackType.SERVER_DATA,
               new PackSelectionConfig(true, Pack.Position.TOP, false)
        );

        // readMetaAndCreate returns null when the metadata cannot be read. In that case no source
        // is added and loading goes on without the pack.
        if (pack == null) return;
        event.addRepositorySource((packsConsumer) -> packsConsumer.accept(pack));
    }

    @SubscribeEvent
    private static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Most ghosts use the default monster rule. Galeful and Pyrous use the any-light variant
        // so light level does not block them, and Wailing uses its own predicate.
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getFlickeringGhost());
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getForlornGhost());
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getGalefulGhost(), Monster::checkAnyLightMonsterSpawnRules);
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getPyrousGhost(), Monster::checkAnyLightMonsterSpawnRules);
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getSpectralGhost());
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getVolatileGhost());
        registerSpawnPlacement(event, HauntedEntities.INSTANCE.getWailingGhost(), WailingGhostEntity::checkSpawnRules);
    }

    private static <T extends Mob> void registerSpawnPlacement(RegisterSpawnPlacementsEvent event, EntityType<T> entityType, SpawnPlacements.SpawnPredicate<T> predicate) {
        // Every type is placed on the ground using the heightmap that ignores leaves. REPLACE
        // overrides any predicate already registered for the type instead of combining with it.
        event.register(entityType, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, predicate, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Shorthand for ghosts that need no special rule; it defaults to
     * Monster::checkMonsterSpawnRules.
     */
    private static void registerSpawnPlacement(RegisterSpawnPlacementsEvent event, EntityType<? extends AbstractGhostEntity> entityType) {
        registerSpawnPlacement(event, entityType, Monster::checkMonsterSpawnRules);
    }
}
