/*
 * Checks the client half of the ghosts. Each test builds ghosts on a fresh class_638 and makes a
 * renderer through the factory that EntityRendererRegistry holds for the ghost's type. It then
 * draws one frame and reads the renderer's drawn list, its offset or the GeckoLib controllers.
 * ghosts() runs FabricStart.initClient before returning the shared HauntedEntities instance, so
 * every test calls it first. The keyframe test points class_310.method_1551().field_1687 at its
 * own level so that sounds and storms land there, and leaveTheClientLevel clears that field after
 * every test.
 */
package necro.haunted.encounters.test;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.snowstorm.BedrockParticleOptions;
import com.cobblemon.mod.common.client.particle.BedrockParticleOptionsRepository;
import com.cobblemon.mod.common.client.particle.ParticleStorm;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import necro.haunted.encounters.common.entity.HauntedEntities;
import necro.haunted.encounters.common.entity.client.pose.GhostClientDelegate;
import necro.haunted.encounters.common.entity.client.renderer.FlickeringGhostRenderer;
import necro.haunted.encounters.common.entity.client.renderer.VolatileGhostRenderer;
import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;
import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

// The client side (renderers, models, animation controllers, keyframes, particle storms, the pose delegate).
class GhostClientTest {
    /**
     * Gives null for every requested type; the tests judge a frame by the renderer's drawn
     * records, never by buffer contents.
     */
    static final class_4597 BUFFERS = type -> null;
    static final class_5617.class_5618 CONTEXT = new class_5617.class_5618();

    static HauntedEntities ghosts() {
        FabricStart.initClient();
        return HauntedEntities.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    static GeoEntityRenderer<AbstractGhostEntity> render(AbstractGhostEntity ghost, float partialTick) {
        // The factory is looked up by the ghost's method_5864 type and a new renderer is made on
        // each call, so drawn holds only that renderer's records; a type with no registered
        // factory fails here with a NullPointerException.
        GeoEntityRenderer<AbstractGhostEntity> renderer = (GeoEntityRenderer<AbstractGhostEntity>) EntityRendererRegistry.FACTORIES.get(ghost.method_5864()).create(CONTEXT);
        // Draws one frame with the given partial tick, a fresh class_4587 and the null buffers,
        // passing 0 for the other numeric arguments.
        renderer.method_3936(ghost, 0, partialTick, new class_4587(), BUFFERS, 0);
        return renderer;
    }

    static String playing(AbstractGhostEntity ghost, String controller) {
        // The manager is keyed by the ghost's method_5628 id; an unregistered controller name
        // gives null here and a NullPointerException on the next line.
        AnimationController<?> c = ghost.getAnimatableInstanceCache().getManagerForId(ghost.method_5628()).getAnimationControllers().get(controller);
        // null means the controller exists but plays nothing.
        return c.getCurrentAnimation() == null ? null : c.getCurrentAnimation().name();
    }

    @AfterEach
    void leaveTheClientLevel() {
        class_310.method_1551().field_1687 = null;
    }

    @Test
    void eachGhostRendererDrawsItsOwnModelTextureAndIdle() {
        HauntedEntities e = ghosts();
        for (class_1299<?> type : List.of(e.getFlickeringGhost(), e.getForlornGhost(), e.getGalefulGhost(), e.getPyrousGhost(), e.getSpectralGhost(), e.getVolatileGhost(), e.getWailingGhost())) {
            AbstractGhostEntity ghost = (AbstractGhostEntity) type.method_5883(new class_638());
            GeoEntityRenderer<AbstractGhostEntity> renderer = render(ghost, 0);
            // The expected texture follows from the registry key, so the flickering ghost expects
            // haunted_encounters:textures/entity/flickering_ghost.png.
            class_2960 texture = class_2960.method_60655("haunted_encounters", "textures/entity/" + class_1299.method_5890(type).method_12832() + ".png");
            assertEquals(texture, renderer.method_3931(ghost));
            // Also proves the PNG is on the test classpath, reporting the texture id when it is
            // not.
            assertNotNull(getClass().getClassLoader().getResource("assets/haunted_encounters/" + texture.method_12832()), texture.toString());
            // A calm ghost draws the torso once and nothing else.
            assertEquals(List.of("torso"), renderer.drawn.stream().map(GeoEntityRenderer.Drawn::bone).toList());
            assertEquals("animation.ghost.ground_idle", playing(ghost, "controller"));
        }
    }

    @Test
    void flickeringGhostJittersSidewaysOnlyWhileCreepy() {
        FlickeringGhostEntity ghost = ghosts().getFlickeringGhost().method_5883(new class_638());
        FlickeringGhostRenderer renderer = new FlickeringGhostRenderer(CONTEXT);
        // Before setAggro the offset's method_1033 is 0, so a calm flickering ghost is drawn in
        // place.
        assertEquals(0, renderer.method_23169(ghost, 0).method_1033());
        ghost.setAggro(true);
        class_243 offset = renderer.method_23169(ghost, 0);
        // While aggro the offset has no field_1351 part but a nonzero field_1352 part, which is
        // the sideways jitter.
        assertEquals(0, offset.field_1351);
        assertNotEquals(0, offset.field_1352);
    }

    @Test
    @SuppressWarnings("unchecked")
    void volatileGhostScalesBlinksAndDrawsTheAuraOverTheTorsoWhileSwelling() throws Exception {
        VolatileGhostEntity ghost = ghosts().getVolatileGhost().method_5883(new class_638());
        GeoEntityRenderer.Drawn calm = render(ghost, 0).drawn.get(0);
        assertEquals(1, calm.pose().m00());
        // The server syncs the swell direction; the client ghost swells as it ticks.
        Field dir = VolatileGhostEntity.class.getDeclaredField("DATA_SWELL_DIR");
        dir.setAccessible(true);
        ghost.method_5841().method_12778((class_2940<Integer>) dir.get(null), 1);
        // Ten ticks let the client ghost swell from the direction of 1.
        for (int i = 0; i < 10; i++) ghost.method_5773();
        List<GeoEntityRenderer.Drawn> drawn = render(ghost, 0).drawn;
        // The swollen torso scales above 1.005, and its overlay differs from the calm one, which
        // is the blink.
        assertTrue(drawn.get(0).pose().m00() > 1.005f);
        assertNotEquals(calm.packedOverlay(), drawn.get(0).packedOverlay());
        // The second record is the aura: the torso again, as a re-render with the aura texture,
        // and nothing is drawn after it.
        GeoEntityRenderer.Drawn aura = drawn.get(1);
        assertEquals("torso", aura.bone());
        assertTrue(aura.isReRender());
        assertEquals("haunted_encounters:textures/entity/volatile_ghost_aura.png", aura.renderType().texture().toString());
        assertEquals(2, drawn.size());
    }

    @Test
    void attackKeyframesSpawnStormsAtTheDelegatesLocatorAndPlaySounds() {
        HauntedEntities e = ghosts();
        class_638 level = new class_638();
        class_310.method_1551().field_1687 = level;
        Map<class_2960, BedrockParticleOptions> effects = BedrockParticleOptionsRepository.INSTANCE.effects;
        // Both effect ids need an entry in the repository before the keyframes can spawn a storm;
        // empty options suffice for the locator check.
        effects.put(class_2960.method_60654("haunted_encounters:ghost_attack"), new BedrockParticleOptions());
        effects.put(class_2960.method_60654("cobblemon:willowisp"), new BedrockParticleOptions());
        AbstractGhostEntity forlorn = e.getForlornGhost().method_5883(level), pyrous = e.getPyrousGhost().method_5883(level);
        for (AbstractGhostEntity ghost : List.of(forlorn, pyrous)) {
            level.method_8649(ghost);
            // List.copyOf keeps the keySet's order, so this also pins the order in which the three
            // controllers are registered.
            assertEquals(List.of("controller", "die_controller", "attack_controller"), List.copyOf(ghost.getAnimatableInstanceCache().getManagerForId(ghost.method_5628()).getAnimationControllers().keySet()));
            ghost.triggerAnim("attack_controller", "attack");
            // Six frames, raising field_6012 by one after each, carry the triggered attack past
            // its keyframes.
            for (int tick = 0; tick < 6; tick++, ghost.field_6012++) render(ghost, 0);
        }
        assertEquals("animation.ghost.attack", playing(forlorn, "attack_controller"));
        assertEquals("animation.ghost.willowisp", playing(pyrous, "attack_controller"));
        // Storms come in loop order, forlorn then pyrous, and each must use the delegate's locator
        // matrix: hand_primary for the attack, mouth for willowisp.
        assertEquals(List.of(forlorn.getDelegate().getLocatorStates().get("hand_primary"), pyrous.getDelegate().getLocatorStates().get("mouth")),
            ParticleStorm.SPAWNED.stream().filter(s -> s.entity() == forlorn || s.entity() == pyrous).map(ParticleStorm::locatorSpaceMatrix).toList());
        // The registered sound goes through GeckoLib's handler; the unregistered one plays at the ghost directly.
        assertTrue(level.sounds.contains(class_3414.method_47908(class_2960.method_60654("haunted_encounters:hit"))));
        assertTrue(level.sounds.contains(class_3414.method_47908(class_2960.method_60654("minecraft:entity.blaze.shoot"))));

        // The die controller is idle until method_6078 runs; the next frame starts the faint
        // animation.
        assertNull(playing(forlorn, "die_controller"));
        forlorn.method_6078(level.method_48963().method_48830());
        render(forlorn, 0);
        assertEquals("animation.ghost.faint", playing(forlorn, "die_controller"));
    }

    @Test
    void clientDelegateFollowsTheBodyRotationAndAgesOnEachUpdate() {
        AbstractGhostEntity ghost = ghosts().getForlornGhost().method_5883(new class_638());
        GhostClientDelegate delegate = ghost.getDelegate();
        assertSame(ghost, delegate.getEntity());
        // With the ghost at 10, 64, 10 and both body rotations at 90, hand_primary lands at 9,
        // 63.6, 9.8, while root keeps the entity's own field_1352 coordinate.
        ghost.method_5814(10, 64, 10);
        ghost.field_6220 = ghost.field_6283 = 90;
        int age = delegate.getAge();
        // Each updatePartialTicks call raises the delegate's age by exactly one.
        delegate.updatePartialTicks(0);
        assertEquals(age + 1, delegate.getAge());
        class_243 hand = delegate.getLocatorStates().get("hand_primary").getPosition();
        assertArrayEquals(new double[] {9, 63.6, 9.8}, new double[] {hand.field_1352, hand.field_1351, hand.field_1350}, 1e-4);
        assertEquals(ghost.method_19538().field_1352, delegate.getLocatorStates().get("root").getPosition().field_1352);
    }
}
