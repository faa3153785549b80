/*
 * Declares one accessor for each ghost kind and for each projectile, each returning a class_1299
 * typed to that entity class, behind one static INSTANCE. A concrete subclass must implement every
 * getter and be assigned to INSTANCE before any caller uses it, because the field starts null and
 * nothing here sets it.
 */
package necro.haunted.encounters.common.entity;

import necro.haunted.encounters.common.entity.custom.FlickeringGhostEntity;
import necro.haunted.encounters.common.entity.custom.ForlornGhostEntity;
import necro.haunted.encounters.common.entity.custom.GalefulGhostEntity;
import necro.haunted.encounters.common.entity.custom.PyrousGhostEntity;
import necro.haunted.encounters.common.entity.custom.SpectralGhostEntity;
import necro.haunted.encounters.common.entity.custom.VolatileGhostEntity;
import necro.haunted.encounters.common.entity.custom.WailingGhostEntity;
import necro.haunted.encounters.common.entity.projectile.GhostWindChargeEntity;
import necro.haunted.encounters.common.entity.projectile.ShadowBallEntity;

import net.minecraft.class_1299;

public abstract class HauntedEntities {
    /**
     * Public and mutable; reading it before assignment gives null, and a later assignment replaces
     * the earlier one for every caller.
     */
    public static HauntedEntities INSTANCE;

    public abstract class_1299<FlickeringGhostEntity> getFlickeringGhost();
    public abstract class_1299<ForlornGhostEntity> getForlornGhost();
    public abstract class_1299<GalefulGhostEntity> getGalefulGhost();
    public abstract class_1299<PyrousGhostEntity> getPyrousGhost();
    public abstract class_1299<SpectralGhostEntity> getSpectralGhost();
    public abstract class_1299<VolatileGhostEntity> getVolatileGhost();
    public abstract class_1299<WailingGhostEntity> getWailingGhost();

    public abstract class_1299<ShadowBallEntity> getShadowBall();
    public abstract class_1299<GhostWindChargeEntity> getWindCharge();
}
