/*
 * Checks the ghosts' damage and spawn rules inside the GhostWorld level. Each test places ghosts
 * with ghost(), then hurts them directly or through projectiles that tick() moves. It then reads
 * health, the level's game events, brain memories and the current activity. The wailing ghost test
 * calls the spawn check directly with a seeded random rather than spawning.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.*;

import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.custom.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// The ghosts' damage rules on the stand-in engine.
class GhostDamageTest extends GhostWorld {
    @Test
    void ghostImmunities() {
        ForlornGhostEntity ghost = ghost("forlorn_ghost", 0, 1, 5);
        // Two source kinds never hurt a ghost; a player hit does until method_5684(true), and
        // field_42346 damage still gets through after that.
        assertTrue(ghost.method_5679(new class_1282(class_8111.field_42345)));
        assertTrue(ghost.method_5679(new class_1282(class_8111.field_42340)));
        assertFalse(ghost.method_5679(playerHit()));
        ghost.method_5684(true);
        assertTrue(ghost.method_5679(playerHit()));
        assertFalse(ghost.method_5679(new class_1282(class_8111.field_42346)));
    }

    @Test
    void aHitFromANonLivingSourceTeleportsTheFlickeringGhost() {
        FlickeringGhostEntity ghost = ghost("flickering_ghost", 0, 1, 5);
        // Seed 1 fixes the ghost's teleport roll; the next line guards the premise that
        // java.util.Random seeded with 1 gives a nonzero first nextInt(10).
        ghost.method_59922().method_43052(1);
        assertNotEquals(0, new java.util.Random(1).nextInt(10));
        // A method_48830 hit of 2 is accepted, health ends at 38 and the teleport event is
        // recorded.
        assertTrue(ghost.method_5643(ghost.method_48923().method_48830(), 2));
        assertEquals(38, ghost.method_6032());
        assertTrue(level.gameEvents.contains(class_5712.field_39446));
    }

    @Test
    void cleanWaterHurtsTheFlickeringGhostAndDrivesItAwayOtherPotionsDoNot() {
        FlickeringGhostEntity ghost = ghost("flickering_ghost", 0, 1, 5);
        class_1686 water = new class_1686(level, player);
        water.method_16940(potion(class_1847.field_8991));
        // The bottle starts at z 4 moving +z one block a tick, so one tick brings it to the ghost
        // at z 5, leaving health 39 and recording the same event.
        add(water, 0, 1.7, 4).method_18799(new class_243(0, 0, 1));
        tick(1);
        assertEquals(39, ghost.method_6032());
        assertTrue(level.gameEvents.contains(class_5712.field_39446));
        class_1686 other = new class_1686(level, player);
        other.method_16940(potion(new class_1842("harming")));
        // A harming bottle hit of 3 leaves health at 39, so only plain water hurts.
        ghost.method_5643(ghost.method_48923().method_48816(other, player), 3);
        assertEquals(39, ghost.method_6032());
    }

    private static class_1799 potion(class_1842 contents) {
        class_1799 stack = new class_1799(class_2246.field_10340.method_8389());
        // The potion contents ride as a data component on a stack of class_2246.field_10340's
        // item.
        stack.method_57379(class_9334.field_49651, new class_1844(contents));
        return stack;
    }

    @Test
    void theGalefulGhostIgnoresGalefulDamageAndDeflectsOtherProjectiles() {
        GalefulGhostEntity ghost = ghost("galeful_ghost", 0, 1, 6), other = ghost("galeful_ghost", 0, 1, 12);
        // The fireball flies +z from z 4 at the ghost at z 6; a tick later it moves -z and health
        // is still 20.
        class_1677 fireball = add(new class_1677(level, player, new class_243(0, 0, 1)), 0, 1.5, 4);
        tick(1);
        assertTrue(fireball.method_18798().field_1350 < 0, "deflected back");
        assertEquals(20, ghost.method_6032());
        // A wind charge owned by the second galeful ghost, moving -z from z 8, keeps its course
        // and does no harm; once the player owns it and it is put back at z 8, the next tick costs
        // 1 health.
        class_9859 charge = add(new class_9859((class_1299<? extends class_9859>) class_1299.field_49075, level) {
        }, 0, 1.5, 8);
        charge.method_7432(other);
        charge.method_18799(new class_243(0, 0, -1));
        tick(1);
        assertTrue(charge.method_18798().field_1350 < 0, "wind charges are not deflected");
        assertEquals(20, ghost.method_6032());
        charge.method_7432(player);
        charge.method_5814(0, 1.5, 8);
        tick(1);
        assertEquals(19, ghost.method_6032());
    }

    @Test
    void theSpectralGhostFleesWolves() {
        SpectralGhostEntity ghost = ghost("spectral_ghost", 0, 1, 20);
        // The wolf stands 4 blocks from the ghost; two ticks store it in the ghost's memory and
        // switch its activity.
        class_1493 wolf = add(class_1299.field_6055.method_5883(level), 0, 1, 16);
        tick(2);
        assertSame(wolf, ghost.method_18868().method_18904(class_4140.field_22357).orElseThrow());
        assertEquals(class_4168.field_22399, activity(ghost));
    }

    @Test
    void theWailingGhostSpawnsOneTryInTwentyOnGroundAndNeverOnPeaceful() {
        class_1299<WailingGhostEntity> type = HauntedEntities.INSTANCE.getWailingGhost();
        class_2338 pos = new class_2338(0, 5, 0);
        level.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        // Seed 7 makes the 400 tries repeatable; one in twenty gives about 20, and the bounds 6 to
        // 39 allow for spread.
        class_5819 random = class_5819.method_43049(7);
        int spawns = 0;
        for (int i = 0; i < 400; i++) if (class_1317.method_20638(type, level, class_3730.field_16459, pos, random)) spawns++;
        assertTrue(spawns > 5 && spawns < 40, "about 20 of 400: " + spawns);
        // No try succeeds from pos.method_10084(), nor from pos once method_3776 sets
        // class_1267.field_5801.
        for (int i = 0; i < 100; i++) assertFalse(class_1317.method_20638(type, level, class_3730.field_16459, pos.method_10084(), random));
        server.method_3776(class_1267.field_5801, true);
        for (int i = 0; i < 100; i++) assertFalse(class_1317.method_20638(type, level, class_3730.field_16459, pos, random));
    }
}
