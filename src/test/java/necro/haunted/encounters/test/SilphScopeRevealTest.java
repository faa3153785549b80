/*
 * Checks the Silph scope reveal from use to battle. Before each test the spawners start, a forlorn
 * ghost stands at 0, 0.5, 3 facing 90, and the player starts using the scope. hold() ticks only
 * the player, which drives the scope use. serverTicks() ticks the server, which drives the battle
 * after the reveal. Tests read the ghost's method_31481 flag, the PokemonEntity list, the level's
 * sounds and particles, the GHOSTS_REVEALED stat and the scope's method_7919 damage.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import com.cobblemon.mod.common.api.mark.Mark;
import com.cobblemon.mod.common.api.spawning.BestSpawner;
import com.cobblemon.mod.common.api.spawning.CobblemonSpawnPools;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.net.URL;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.spawning.GhostSpawnCause;
import necro.haunted.encounters.common.spawning.HauntedSpawner;
import necro.haunted.encounters.common.statistics.HauntedStatistics;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SilphScopeRevealTest {
    MinecraftServer server;
    class_3218 level;
    class_3222 player;
    AbstractGhostEntity ghost;
    class_1799 scope;

    @BeforeEach
    void playerStartsUsingTheScopeOnAForlornGhost() {
        FabricStart.init();
        BestSpawner.INSTANCE.init();
        HauntedSpawner.onServerStart();
        server = new MinecraftServer();
        level = server.method_30002();
        player = new class_3222(level);
        level.method_8649(player);
        ghost = (AbstractGhostEntity) class_7923.field_41177.method_10223(class_2960.method_60655("haunted_encounters", "forlorn_ghost")).method_5883(level);
        ghost.method_5814(0, 0.5, 3);
        ghost.method_36456(90);
        level.method_8649(ghost);
        scope = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("haunted_encounters", "silph_scope")));
        player.method_6122(class_1268.field_5808, scope);
        // Starts the scope use by calling the item's method_7836 directly.
        scope.method_7909().method_7836(level, player, class_1268.field_5808);
    }

    void hold(int ticks) {
        for (int i = 0; i < ticks; i++) player.method_5773();
    }

    void serverTicks(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    List<PokemonEntity> pokemon() {
        return level.method_8390(PokemonEntity.class, null, e -> true);
    }

    int revealed() {
        // A missing stat entry counts as 0.
        return player.stats.getOrDefault(class_3468.field_15419.method_14956(HauntedStatistics.GHOSTS_REVEALED), 0);
    }

    @Test
    void holdingTheScopeRevealsTheGhostAsAPokemonThatBattlesASecondLater() {
        // 40 ticks of use leave the ghost in place; the 41st reveals it.
        hold(40);
        assertFalse(ghost.method_31481());
        assertTrue(pokemon().isEmpty());
        hold(1);
        assertTrue(ghost.method_31481());
        assertTrue(level.sounds.contains(class_3414.method_47908(class_2960.method_60655("cobblemon", "move.powdersnow.target"))));
        assertTrue(level.particles.contains(class_2398.field_11236));
        assertEquals(1, pokemon().size());
        PokemonEntity revealedPokemon = pokemon().get(0);
        assertEquals("duskull", revealedPokemon.getPokemon().getSpecies());
        // The Pokemon appears in the ghost's block column 0, 3 and keeps its yaw of 90, and the
        // scope takes 1 damage.
        assertEquals(List.of(0, 3), List.of(revealedPokemon.method_24515().method_10263(), revealedPokemon.method_24515().method_10260()));
        assertEquals(90, revealedPokemon.method_36454());
        assertEquals(1, revealed());
        assertEquals(1, scope.method_7919());
        // The battle starts on the 20th server tick after the reveal, not the 19th.
        serverTicks(19);
        assertTrue(revealedPokemon.battles.isEmpty());
        serverTicks(1);
        assertEquals(List.of(player), revealedPokemon.battles);
    }

    @Test
    void aGhostTypeWithoutSpawnDetailStaysAndTheScopeTakesNoDamage() {
        // With no duskull detail in the world pool the ghost stays, nothing spawns and the scope
        // takes no damage.
        CobblemonSpawnPools.WORLD_SPAWN_POOL.removeIf(detail -> detail.pokemon.equals("duskull"));
        hold(41);
        assertFalse(ghost.method_31481());
        assertTrue(pokemon().isEmpty());
        assertEquals(0, scope.method_7919());
    }

    @Test
    void aCancelledSpawnEventStillCountsAndRemovesTheGhostButNoBattleStarts() {
        Function1<SpawnEvent<?>, Unit> cancel = event -> {
            event.cancel();
            return Unit.INSTANCE;
        };
        CobblemonEvents.ENTITY_SPAWN.subscribe(cancel);
        try {
            hold(41);
            serverTicks(20);
        } finally {
            // Unsubscribing in finally keeps the cancel from reaching later tests even when an
            // assertion fails.
            CobblemonEvents.ENTITY_SPAWN.unsubscribe(cancel);
        }
        assertTrue(ghost.method_31481());
        assertEquals(1, revealed());
        // The Pokemon is still listed and the stat still counts, but no battle begins.
        assertTrue(pokemon().get(0).battles.isEmpty());
    }

    @Test
    void noBattleStartsWhenThePlayerLeftTheLevel() {
        hold(41);
        // Taking the player out of the level's entity list before the delayed battle leaves the
        // Pokemon unbattled.
        level.entities.remove(player);
        serverTicks(20);
        assertTrue(pokemon().get(0).battles.isEmpty());
    }

    List<class_2960> marksAfterSpawn(double rollFrom, double rollTo) {
        // Builds a loose duskull, fixes its next roll into the range and applies GhostSpawnCause
        // with a null first argument, returning the ids of the marks it then carries.
        PokemonEntity pokemon = new PokemonEntity(level, new Pokemon("duskull"));
        GhostWorld.nextRoll(pokemon, rollFrom, rollTo);
        new GhostSpawnCause(HauntedSpawner.GHOST_SPAWNER, player).affectSpawn(null, pokemon);
        return pokemon.getPokemon().getMarks().stream().map(Mark::getIdentifier).toList();
    }

    @Test
    void theRestlessMarkComesOnlyOnARollBelowTwoAndAHalfPercentAndWithTheMarkData() {
        // A roll in [0, 0.025) gives the restless mark; one in [0.5, 1) gives none.
        assertEquals(List.of(class_2960.method_60655("haunted_encounters", "mark_restless")), marksAfterSpawn(0, 0.025));
        assertTrue(marksAfterSpawn(0.5, 1).isEmpty());
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // The wrapper hides every resource whose path contains /marks/, so even a winning roll
        // gives no mark without the mark data.
        thread.setContextClassLoader(new ClassLoader(loader) {
            @Override
            public URL getResource(String name) {
                return name.contains("/marks/") ? null : super.getResource(name);
            }
        });
        try {
            assertTrue(marksAfterSpawn(0, 0.025).isEmpty());
        } finally {
            // Restoring the loader in finally lets later tests find the mark data.
            thread.setContextClassLoader(loader);
        }
    }
}
