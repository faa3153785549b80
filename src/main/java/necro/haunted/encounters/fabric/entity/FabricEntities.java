/*
 * Registers nine entity types under the haunted_encounters namespace: seven in category field_6302
 * and two projectiles in field_17715. Shared code reaches them through the HauntedEntities
 * getters. Unlike FabricAI, these are instance fields, so registration happens when
 * registerEntities constructs the object and stores it in HauntedEntities.INSTANCE. That call must
 * come before shared code asks for any entity type. Five ghost types go through build, while the
 * pyrous and wailing ghosts and both projectiles spell out their own builder chains.
 */
package necro.haunted.encounters.fabric.entity;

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

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FabricEntities extends HauntedEntities {
    /**
     * Field initializers run inside the constructor in declaration order, so constructing a
     * FabricEntities registers all nine ids. registerEntities is the only constructor call shown.
     */
    private final class_1299<FlickeringGhostEntity> FLICKERING_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "flickering_ghost"), build("flickering_ghost", FlickeringGhostEntity::new, class_1311.field_6302, 1.5f, 1.5f));
    private final class_1299<ForlornGhostEntity> FORLORN_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "forlorn_ghost"), build("forlorn_ghost", ForlornGhostEntity::new, class_1311.field_6302, 1.5f, 1.5f));
    private final class_1299<GalefulGhostEntity> GALEFUL_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "galeful_ghost"), build("galeful_ghost", GalefulGhostEntity::new, class_1311.field_6302, 1.5f, 1.5f));
    /**
     * The pyrous ghost skips build but keeps the same 1.5 by 1.5 size and method_55687(1.0f). It
     * adds a method_19947 call that build never makes.
     */
    private final class_1299<PyrousGhostEntity> PYROUS_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "pyrous_ghost"), class_1299.class_1300.method_5903(PyrousGhostEntity::new, class_1311.field_6302).method_17687(1.5f, 1.5f).method_19947().method_55687(1.0f).method_5905(class_2960.method_60655("haunted_encounters", "pyrous_ghost").toString()));
    private final class_1299<SpectralGhostEntity> SPECTRAL_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "spectral_ghost"), build("spectral_ghost", SpectralGhostEntity::new, class_1311.field_6302, 1.5f, 1.5f));
    private final class_1299<VolatileGhostEntity> VOLATILE_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "volatile_ghost"), build("volatile_ghost", VolatileGhostEntity::new, class_1311.field_6302, 1.5f, 1.5f));
    /**
     * Uses the same chain as the pyrous ghost, including the extra method_19947 call.
     */
    private final class_1299<WailingGhostEntity> WAILING_GHOST = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "wailing_ghost"), class_1299.class_1300.method_5903(WailingGhostEntity::new, class_1311.field_6302).method_17687(1.5f, 1.5f).method_19947().method_55687(1.0f).method_5905(class_2960.method_60655("haunted_encounters", "wailing_ghost").toString()));
    /**
     * Projectiles get a 0.5 by 0.5 size and set method_27299(4) and method_27300(10), which none
     * of the ghost chains set.
     */
    private final class_1299<ShadowBallEntity> SHADOW_BALL = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "shadow_ball"), class_1299.class_1300.method_5903(ShadowBallEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_27300(10).method_5905(class_2960.method_60655("haunted_encounters", "shadow_ball").toString()));
    /**
     * Identical settings to the shadow ball; only the factory and the id differ.
     */
    private final class_1299<GhostWindChargeEntity> WIND_CHARGE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("haunted_encounters", "ghost_wind_charge"), class_1299.class_1300.method_5903(GhostWindChargeEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_27300(10).method_5905(class_2960.method_60655("haunted_encounters", "ghost_wind_charge").toString()));

    public static void registerEntities() {
        HauntedEntities.INSTANCE = new FabricEntities();
    }

    @Override
    public class_1299<FlickeringGhostEntity> getFlickeringGhost() {
        return this.FLICKERING_GHOST;
    }

    @Override
    public class_1299<ForlornGhostEntity> getForlornGhost() {
        return this.FORLORN_GHOST;
    }

    @Override
    public class_1299<GalefulGhostEntity> getGalefulGhost() {
        return this.GALEFUL_GHOST;
    }

    @Override
    public class_1299<PyrousGhostEntity> getPyrousGhost() {
        return this.PYROUS_GHOST;
    }

    @Override
    public class_1299<SpectralGhostEntity> getSpectralGhost() {
        return this.SPECTRAL_GHOST;
    }

    @Override
    public class_1299<VolatileGhostEntity> getVolatileGhost() {
        return this.VOLATILE_GHOST;
    }

    @Override
    public class_1299<WailingGhostEntity> getWailingGhost() {
        return this.WAILING_GHOST;
    }

    @Override
    public class_1299<ShadowBallEntity> getShadowBall() {
        return this.SHADOW_BALL;
    }

    @Override
    public class_1299<GhostWindChargeEntity> getWindCharge() {
        return this.WIND_CHARGE;
    }

    /**
     * Shared builder for five of the ghosts. Width and height go to method_17687, and method_55687
     * always gets 1.0f. The name becomes a namespace:path string, for example "flickering_ghost"
     * gives "haunted_encounters:flickering_ghost", which method_5905 takes. Callers pass the same
     * name as in the registry id, which keeps the two in step.
     */
    private static <T extends class_1297> class_1299<T> build(String name, class_1299.class_5679<T> entity, class_1311 category, float width, float height) {
        return class_1299.class_1300.method_5903(entity, category).method_17687(width, height).method_55687(1.0f).method_5905(class_2960.method_60655("haunted_encounters", name).toString());
    }
}
