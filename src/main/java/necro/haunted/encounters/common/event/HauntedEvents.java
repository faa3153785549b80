/*
 * Reveals a ghost for a player. A spawn position at the ghost is sent to
 * HauntedSpawner.GHOST_SPAWNER, the code waits for the spawn result, and ENTITY_SPAWN is posted
 * for each PokemonEntity spawned. The surviving Pokémon takes the ghost's facing and gets a battle
 * scheduled a moment later. Sound and particles then play and the ghost is removed. The return
 * value scores the spawn bucket, or is 0 when no spawn result came back.
 */
package necro.haunted.encounters.common.event;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import com.cobblemon.mod.common.api.scheduling.SchedulingFunctionsKt;
import com.cobblemon.mod.common.api.spawning.detail.EntitySpawnResult;
import com.cobblemon.mod.common.api.spawning.detail.SpawnAction;
import com.cobblemon.mod.common.api.spawning.influence.PlayerLevelRangeInfluence;
import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence;
import com.cobblemon.mod.common.api.spawning.spawner.BasicSpawner;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.spawning.GhostSpawnCause;
import necro.haunted.encounters.common.spawning.GhostSpawnablePosition;
import necro.haunted.encounters.common.spawning.HauntedSpawner;
import necro.haunted.encounters.common.statistics.HauntedStatistics;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class HauntedEvents {
    /**
     * Every return of 0 happens before the ghost is removed, so a failed reveal leaves the ghost
     * in place.
     */
    public static int onSilphScopeReveal(class_3222 player, AbstractGhostEntity ghostPokemon) {
        class_3218 level = player.method_51469();

        class_2338 position = ghostPokemon.method_24515();
        // When method_26215 holds for the block below, the search position drops one block.
        if(level.method_8320(position.method_10074()).method_26215()) {
            position = position.method_10074();
        }

        BasicSpawner spawner = HauntedSpawner.GHOST_SPAWNER;
        GhostSpawnCause spawnCause = new GhostSpawnCause(spawner, player);
        List<SpawningInfluence> influences = new ArrayList<>();
        // Levels range from 1 to the config's getMinimumLevelRangeMax, with the typical variation;
        // 5000L is passed as given.
        influences.add(new PlayerLevelRangeInfluence(player, PlayerLevelRangeInfluence.Companion.getTYPICAL_VARIATION(), new IntRange(1, Cobblemon.config.getMinimumLevelRangeMax()), 5000L));
        // The ghost's own entity type id goes with the position, so the spawner knows which ghost
        // was revealed.
        GhostSpawnablePosition spawnablePosition = new GhostSpawnablePosition(spawnCause, level, position, influences, class_1299.method_5890(ghostPokemon.method_5864()));

        SpawnAction<?> spawnAction = spawner.calculateSpawnActionForPosition(spawnCause, spawnablePosition);

        if (spawnAction == null) {
            return 0;
        }

        // complete() must run before the future is read; get() then blocks until the result is
        // ready.
        spawnAction.complete();
        CompletableFuture<?> result = spawnAction.getFuture();
        EntitySpawnResult resultingSpawn;
        try {
            resultingSpawn = (EntitySpawnResult) result.get();
        } catch (ExecutionException | InterruptedException | ClassCastException e) {
            return 0;
        }

        if(resultingSpawn == null) { return 0; }
        PokemonEntity spawnedPokemon = null;
        // Each PokemonEntity gets its own event and adds to GHOSTS_REVEALED, even when that event
        // is canceled. The last one not canceled is kept; with two entities and the second
        // canceled, the first is kept and the statistic rises by 2.
        for(class_1297 e : resultingSpawn.getEntities()) {
            if(e instanceof PokemonEntity pokemon) {
                var spawnEvent = new SpawnEvent<>(pokemon, spawnablePosition);
                CobblemonEvents.ENTITY_SPAWN.post(new SpawnEvent[]{spawnEvent}, sE -> Unit.INSTANCE);
                player.method_7281(HauntedStatistics.GHOSTS_REVEALED);
                if(!spawnEvent.isCanceled()) {
                    spawnedPokemon = pokemon;
                }
            }
        }

        if(spawnedPokemon != null) {
            // The ghost's yaw is copied into three rotation fields and its pitch into one, so the
            // Pokémon faces the way the ghost did.
            spawnedPokemon.method_36456(ghostPokemon.method_36454());
            spawnedPokemon.method_5847(ghostPokemon.method_36454());
            spawnedPokemon.method_5636(ghostPokemon.method_36454());
            spawnedPokemon.method_36457(ghostPokemon.method_36455());
            PokemonEntity finalSpawnedPokemon = spawnedPokemon;
            // The battle starts after a 1F delay, but only if the player is still among the
            // players of their current world at that time.
            SchedulingFunctionsKt.afterOnServer(1F, () -> {
                if(!player.method_37908().method_18456().contains(player)) { return Unit.INSTANCE; }
                finalSpawnedPokemon.forceBattle(player);
                return Unit.INSTANCE;
            });
        }

        // Sound and particles play whenever a spawn result arrived, even if every spawn event was
        // canceled.
        class_3414 sound = class_3414.method_47908(class_2960.method_60655("cobblemon", "move.powdersnow.target"));
        level.method_8396(null, ghostPokemon.method_24515(), sound, class_3419.field_15251, 1, 1);
        level.method_14199(class_2398.field_11236, ghostPokemon.method_23317(), ghostPokemon.method_23318(), ghostPokemon.method_23321(), 1, 1, 0, 0,0);
        ghostPokemon.method_31472();

        // Bucket names map to scores: "uncommon" to 2, "rare" to 4, "ultra-rare" to 8, and any
        // other name to 1.
        return switch (spawnAction.getBucket().getName()) {
            case "uncommon" -> 2;
            case "rare" -> 4;
            case "ultra-rare" -> 8;
            default -> 1;
        };
    }
}
