/*
 * Drives ghosts through their brains tick by tick in a world from GhostWorld that holds one
 * player, fixing outcomes with nextRoll before each hit. The tests cover retaliation timing, the
 * volley of each ranged ghost, possessing or fleeing after losing, and teleporting away. They also
 * cover a repellent block, the flickering ghost's stare, long teleports, the volatile ghost's
 * swell and explosion, and vanishing in daylight.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.*;

import necro.haunted.encounters.common.ai.HauntedAI;
import necro.haunted.encounters.common.entity.custom.*;
import necro.haunted.encounters.common.entity.projectile.GhostWindChargeEntity;
import necro.haunted.encounters.common.entity.projectile.ShadowBallEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// The ghosts' brains running on the stand-in engine.
class GhostBrainTest extends GhostWorld {
    @Test
    void hurtAboveHalfHealthTheForlornGhostFightsBackWithDelayAndCooldown() {
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 0, 1, 2);
        // With roll 0.5 at full health the hit is answered with FIGHT; the tests below use 0.95,
        // or 0.8 then 0.95, with health 10 to reach possession, fleeing or a teleport.
        nextRoll(ghost, 0.5, 1);
        assertTrue(ghost.method_5643(playerHit(), 1));
        assertSame(player, ghost.method_59664());
        int firstHit = 0, secondHit = 0;
        for (int t = 1; t <= 100 && secondHit == 0; t++) {
            tick(1);
            if (t == 1) assertEquals(class_4168.field_22396, activity(ghost));
            // Player health 17 marks the first hit and 14 the second, so each hit takes 3; the
            // loop stops as soon as the second is seen.
            if (player.method_6032() == 17 && firstHit == 0) firstHit = t;
            if (player.method_6032() == 14) secondHit = t;
        }
        // FIGHT is picked after tick 1's brain step, so the attack starts on tick 2 and hits once its 25-tick delay is over.
        assertTrue(firstHit >= 27 && firstHit <= 28, "first hit after the 25-tick delay, at " + firstHit);
        // Example: a first hit on tick 27 allows the second no earlier than tick 87.
        assertTrue(secondHit - firstHit >= 60, "one swing per 60-tick run, second at " + secondHit);
    }

    @Test
    void rangedGhostsFireTheirProjectiles() {
        // The pyrous ghost must put out three projectiles in one volley, the others one each.
        assertVolley("spectral_ghost", ShadowBallEntity.class, 1);
        assertVolley("pyrous_ghost", class_1677.class, 3);
        assertVolley("galeful_ghost", GhostWindChargeEntity.class, 1);
        assertVolley("wailing_ghost", class_1674.class, 1);
    }

    private void assertVolley(String name, Class<? extends class_1676> type, int count) {
        world();
        AbstractGhostEntity ghost = ghost(name, 0, 1, 8);
        nextRoll(ghost, 0.5, 1);
        ghost.method_5643(playerHit(), 1);
        // Waits up to 40 ticks for the first projectile of any kind, then counts only those of the
        // expected class owned by this ghost.
        for (int t = 0; t < 40 && level.method_8390(class_1676.class, null, p -> true).isEmpty(); t++) tick(1);
        assertEquals(count, level.method_8390(type, null, p -> p.method_24921() == ghost).size(), name);
        if (type == ShadowBallEntity.class) {
            // Fifteen more ticks give the shadow ball time to reach the player, whose health must
            // then be 14.
            tick(15);
            assertEquals(14, player.method_6032());
        }
    }

    @Test
    void losingWithAVillagerInViewTheGhostPossessesIt() {
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 4, 1, 0);
        class_1646 villager = add(class_1299.field_6077.method_5883(level), 10, 1, 0);
        // One tick lets the ghost sense the villager before the hit.
        tick(1);
        // Health 10 with roll 0.95 makes this hit a loss, switching to activity field_19043 with
        // the villager as possess target.
        ghost.method_6033(10);
        nextRoll(ghost, 0.95, 1);
        ghost.method_5643(playerHit(), 1);
        assertEquals(class_4168.field_19043, activity(ghost));
        assertSame(villager, ghost.method_18868().method_18904(HauntedAI.INSTANCE.getPossessTarget()).orElseThrow());
        // Up to 200 ticks for the ghost to come within the 2 blocks GhostPossess needs; that
        // removes the ghost, leaves the villager alive and spawns the puff particle.
        for (int t = 0; t < 200 && !ghost.method_31481(); t++) tick(1);
        assertTrue(ghost.method_31481());
        assertTrue(villager.method_5805());
        assertTrue(level.particles.contains(class_2398.field_11236));
    }

    @Test
    void losingWithNoVillagerTheGhostFleesInstead() {
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 4, 1, 0);
        tick(1);
        ghost.method_6033(10);
        nextRoll(ghost, 0.95, 1);
        ghost.method_5643(playerHit(), 1);
        // Without a villager the same hit gives activity field_22399 and stores the player in
        // memory field_22357 instead.
        assertEquals(class_4168.field_22399, activity(ghost));
        assertSame(player, ghost.method_18868().method_18904(class_4140.field_22357).orElseThrow());
        assertTrue(ghost.method_18868().method_18904(HauntedAI.INSTANCE.getPossessTarget()).isEmpty());
    }

    @Test
    void losingTheFleeRollTeleportsNearTheAttackerAndWalksAway() {
        // Placed at x 30, so a ghost found close to the player afterwards can only be there by
        // teleporting.
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 30, 1, 0);
        ghost.method_6033(10);
        nextRoll(ghost, 0.8, 0.95);
        // The animation is started first, so the test can see the hit stop it.
        ghost.triggerAnim("attack_controller", "attack");
        ghost.method_5643(playerHit(), 1);
        assertEquals(class_4168.field_22399, activity(ghost));
        assertFalse(ghost.getAnimatableInstanceCache().getManagerForId(ghost.method_5628()).getAnimationControllers().get("attack_controller").isPlayingTriggeredAnimation(), "the attack animation stops");
        // 61 is 6 squared plus 5 squared, so the ghost must land nearer than about 7.8 blocks.
        assertTrue(ghost.method_5858(player) < 6 * 6 + 5 * 5, "teleported near the attacker");
        double before = ghost.method_5858(player);
        tick(20);
        // After 20 ticks the ghost must be farther away than right after the teleport, and have no
        // target.
        assertTrue(ghost.method_5858(player) > before);
        assertNull(ghost.method_59664());
    }

    @Test
    void aRepellentBlockPacifiesTheGhost() {
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 0, 1, 5);
        class_2338 lantern = new class_2338(3, 1, 5);
        level.method_8652(lantern, class_2246.field_10009.method_9564(), 3);
        tick(5);
        // Five ticks after the block is placed 3 blocks away, its position is in memory
        // field_22474 and memory field_22353 has a value.
        assertEquals(lantern, ghost.method_18868().method_18904(class_4140.field_22474).orElseThrow());
        assertTrue(ghost.method_18868().method_18896(class_4140.field_22353));
        assertNull(ghost.method_59664());
        // method_6144 gives -1 five blocks along z from the block and 0 nine blocks away.
        assertEquals(-1, ghost.method_6144(lantern.method_10069(0, 0, 5), level));
        assertEquals(0, ghost.method_6144(lantern.method_10069(0, 0, 9), level));
    }

    @Test
    void withoutARepellentTheGhostTargetsAVisiblePlayer() {
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 0, 1, 5);
        // With no repellent nearby, two ticks are enough for the ghost to target the player.
        tick(2);
        assertSame(player, ghost.method_59664());
    }

    @Test
    void theFlickeringGhostStaresBackThenAttacksWhenLookedAway() {
        FlickeringGhostEntity ghost = ghost("flickering_ghost", 3, 1, 16);
        lookAt(player, ghost);
        // While hotbar slot 3 holds field_10147 the stare does not make the ghost creepy; after
        // the slot is emptied, looking again does so within 4 ticks.
        player.method_31548().field_7548.set(3, new class_1799(class_2246.field_10147.method_8389()));
        tick(3);
        assertFalse(ghost.isCreepy());
        player.method_31548().field_7548.set(3, class_1799.field_8037);
        lookAt(player, ghost);
        tick(4);
        assertTrue(ghost.isCreepy());
        assertEquals(class_4168.field_38200, activity(ghost));
        // The look control must aim at the player's x and eye height.
        assertEquals(player.method_23317(), ghost.method_5988().method_6225(), 1e-6);
        assertEquals(player.method_23320(), ghost.method_5988().method_6227(), 1e-6);
        // Turning 90 degrees away must start FIGHT within two ticks, with the player as target.
        player.method_36456(player.method_36454() + 90);
        tick(2);
        assertEquals(class_4168.field_22396, activity(ghost));
        assertSame(player, ghost.method_59664());
    }

    @Test
    void theFlickeringGhostTeleportsTowardAFarTarget() {
        FlickeringGhostEntity ghost = ghost("flickering_ghost", 0, 1, -60);
        // The attack-target memory is set by hand for a ghost at z -60; the sixty-first tick must
        // bring game event field_39446 and a jump of more than 8 blocks toward the player.
        ghost.method_18868().method_18878(class_4140.field_22355, player);
        tick(60);
        assertFalse(level.gameEvents.contains(class_5712.field_39446));
        double before = ghost.method_5858(player);
        tick(1);
        assertTrue(level.gameEvents.contains(class_5712.field_39446));
        assertTrue(Math.sqrt(before) - Math.sqrt(ghost.method_5858(player)) > 8);
    }

    @Test
    void theVolatileGhostSwellsAndExplodesNearItsTarget() {
        VolatileGhostEntity ghost = ghost("volatile_ghost", 0, 1, 2);
        nextRoll(ghost, 0.5, 1);
        ghost.method_5643(playerHit(), 1);
        tick(10);
        assertTrue(ghost.method_6872());
        // Within 40 more ticks swell must reach MAX_SWELL; the explosion's radius must be
        // EXPLOSION_RADIUS and must lower the player's health.
        for (int t = 0; t < 40 && !ghost.method_31481(); t++) tick(1);
        assertTrue(ghost.method_31481());
        class_1927 explosion = level.explosions.get(0);
        assertSame(ghost, explosion.source());
        assertEquals(3, explosion.radius());
        assertTrue(player.method_6032() < 20);
    }

    @Test
    void theVolatileGhostShrinksWhenItsTargetLeaves() {
        VolatileGhostEntity ghost = ghost("volatile_ghost", 0, 1, 2);
        nextRoll(ghost, 0.5, 1);
        ghost.method_5643(playerHit(), 1);
        tick(10);
        float swelling = ghost.getSwelling(1);
        // Moving the player to z 40 puts it far beyond 3 blocks, so the direction turns to -1 and
        // swell falls.
        player.method_5814(0, 1, 40);
        tick(5);
        assertFalse(ghost.method_6872());
        assertTrue(ghost.getSwelling(1) < swelling);
    }

    @Test
    void theVolatileGhostRetaliatesOnlyAgainstPlayers() {
        VolatileGhostEntity ghost = ghost("volatile_ghost", 0, 1, 30);
        class_1646 villager = add(class_1299.field_6077.method_5883(level), 0, 1, 28);
        // A villager damage source leaves the ghost without a target.
        ghost.method_5643(villager.method_48923().method_48812(villager), 1);
        assertNull(ghost.method_59664());
    }

    @Test
    void sunSensitiveGhostsVanishInDaylightUnderOpenSky() {
        // At time 1000 the forlorn ghost under open sky vanishes with the puff; stone at y 8 above
        // x 10 shields the second one, and the galeful ghost is unaffected.
        level.method_29199(1000);
        ForlornGhostEntity open = ghost("forlorn_ghost", 0, 1, 10), roofed = ghost("forlorn_ghost", 10, 1, 10);
        GalefulGhostEntity galeful = ghost("galeful_ghost", 20, 1, 10);
        level.method_8652(new class_2338(10, 8, 10), class_2246.field_10340.method_9564(), 3);
        tick(1);
        assertTrue(open.method_31481());
        assertTrue(level.particles.contains(class_2398.field_11236));
        assertFalse(roofed.method_31481());
        assertFalse(galeful.method_31481());
        // At time 18000 a fresh ghost in the same open spot survives the tick.
        level.method_29199(18000);
        ForlornGhostEntity night = ghost("forlorn_ghost", 0, 1, 10);
        tick(1);
        assertFalse(night.method_31481());
    }
}
