// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: collects the spawn placement of each entity type, plain.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    private final Map<EntityType<?>, Placement> placements = new LinkedHashMap<>();

    public <T extends Mob> void register(EntityType<T> entityType, SpawnPlacementTypes placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // A later call for the same entity type overwrites the earlier entry whatever its
        // operation.
        placements.put(entityType, new Placement(placementType, heightmap, predicate, operation));
    }

    public Map<EntityType<?>, Placement> getPlacements() {
        return placements;
    }

    public record Placement(SpawnPlacementTypes placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {
    }

    /**
     * Only REPLACE is here; NeoForge's Operation also has OR and AND.
     */
    public enum Operation {
        REPLACE
    }
}
