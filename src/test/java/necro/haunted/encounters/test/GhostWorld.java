/*
 * Before each test, builds a shared server level with a player at the origin for the ghost tests.
 * FabricStart.init runs first, then a new MinecraftServer whose method_30002 level gets time
 * 18000. Subclasses place entities with add() or ghost() and advance the server with tick().
 * Static helpers fix an entity's next random roll, read a ghost's activity or aim one entity at
 * another.
 */
package necro.haunted.encounters.test;

import java.util.Random;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;

// A night-time stand-in level with one player at the origin, for the ghost brain and damage tests.
abstract class GhostWorld {
    MinecraftServer server;
    class_3218 level;
    class_3222 player;

    @BeforeEach
    void world() {
        FabricStart.init();
        server = new MinecraftServer();
        level = server.method_30002();
        level.method_29199(18000);
        player = add(new class_3222(level), 0, 1, 0);
    }

    <T extends class_1297> T add(T entity, double x, double y, double z) {
        // The position is set before method_8649 adds the entity, so it joins the level where the
        // test wants it.
        entity.method_5814(x, y, z);
        level.method_8649(entity);
        return entity;
    }

    @SuppressWarnings("unchecked")
    <T extends AbstractGhostEntity> T ghost(String name, double x, double y, double z) {
        // Looks the type up by its haunted_encounters id; the unchecked cast trusts the caller to
        // name the matching ghost class.
        return add((T) class_7923.field_41177.method_10223(class_2960.method_60655("haunted_encounters", name)).method_5883(level), x, y, z);
    }

    void tick(int ticks) {
        // Each method_3748 call with an always-true supplier runs one server tick.
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    // Seeds the entity's random so that its next nextDouble() falls in [from, to).
    static void nextRoll(class_1297 entity, double from, double to) {
        // Seeds are tried upward from 0 and the first fit wins, assuming the entity's random gives
        // the same first nextDouble as java.util.Random; an empty range such as 0.5 to 0.5 never
        // ends the loop.
        long seed = 0;
        while (true) {
            double d = new Random(seed).nextDouble();
            if (d >= from && d < to) break;
            seed++;
        }
        entity.method_59922().method_43052(seed);
    }

    class_1282 playerHit() {
        return player.method_48923().method_48802(player);
    }

    static class_4168 activity(AbstractGhostEntity ghost) {
        // null when the brain has no current activity.
        return ghost.method_18868().method_24538().orElse(null);
    }

    static void lookAt(class_1297 viewer, class_1297 target) {
        double dx = target.method_23317() - viewer.method_23317(), dy = target.method_23320() - viewer.method_23320(), dz = target.method_23321() - viewer.method_23321();
        // Yaw is the atan2 angle minus 90: a target along +z gives 90 - 90 = 0, one along +x gives
        // -90; pitch is negated, so a target above gives negative pitch.
        viewer.method_36456((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90);
        viewer.method_36457((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI));
    }
}
