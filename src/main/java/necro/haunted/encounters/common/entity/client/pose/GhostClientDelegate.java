/*
 * Holds the client-side pose state for a ghost entity and keeps a small set of named locators in
 * step with the entity's position and facing. initialize must run first: it stores the entity,
 * copies its field_6012 into the age, registers the three locators and builds their matrices once.
 * After that, each updatePartialTicks call ticks the delegate, rebuilds one rotation from the
 * interpolated body yaw and pitch, and pushes it into every locator. hand_primary and mouth are
 * then moved to fixed offsets turned by that rotation, while root keeps the entity position.
 */
package necro.haunted.encounters.common.entity.client.pose;

import com.cobblemon.mod.common.api.entity.EntitySideDelegate;
import com.cobblemon.mod.common.api.scheduling.SchedulingTracker;
import com.cobblemon.mod.common.client.render.MatrixWrapper;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;

import necro.haunted.encounters.common.entity.custom.AbstractGhostEntity;

import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_7833;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

public class GhostClientDelegate extends PosableState implements EntitySideDelegate<AbstractGhostEntity> {
    /**
     * Null until initialize runs; updateMatrix returns early on null, but updatePartialTicks and
     * getSchedulingTracker read it directly.
     */
    private AbstractGhostEntity entity;
    @Nullable
    @Override
    public AbstractGhostEntity getEntity() {
        return entity;
    }
    @Override
    public void initialize(@NotNull AbstractGhostEntity entity) {
        EntitySideDelegate.super.initialize(entity);
        this.entity = entity;
        this.setAge(entity.field_6012);

        // These names must match the cases in updateMatrix; a name with no case gets only the
        // rotation and the entity's base position.
        register("hand_primary");
        register("mouth");
        register("root");

        // Built once here so the locators have matrices and positions before the first
        // partial-tick update.
        updateMatrix();
    }

    private void register(String name) {
        getLocatorStates().put(name, new MatrixWrapper());
    }

    public void updateMatrix() {
        AbstractGhostEntity entity = getEntity();
        if (entity == null) {
            return;
        }

        // Sets the base position for every locator first; the switch below then overwrites it for
        // hand_primary and mouth only.
        updateLocatorPosition(entity.method_19538());

        // Both angles below blend the previous and current values by this fraction, so locators
        // follow the smoothly drawn body between ticks.
        float partialTick = entity.getDelegate().getPartialTicks();
        float yBodyRot = class_3532.method_16439(partialTick, entity.field_6220, entity.field_6283);
        float xRot = class_3532.method_16439(partialTick, entity.field_6004, entity.method_36455());

        Matrix4f matrix = new Matrix4f();

        // Turns by 180 minus the body yaw and then by the pitch; a yaw of 90 gives a 90 degree
        // turn.
        matrix.rotate(class_7833.field_40716.rotationDegrees(180.0F - yBodyRot));
        matrix.rotate(class_7833.field_40714.rotationDegrees(xRot));

        getLocatorStates().forEach((name, wrapper) -> {
            wrapper.updateMatrix(matrix);
            switch (name) {
                // The hand sits 0.2 right, 0.4 down and 1 forward in the rotated frame, so it
                // swings with the body as it turns.
                case "hand_primary" -> wrapper.updatePosition(wrapper.transformPosition(new class_243(0.2, -0.4, -1)));
                case "mouth" -> wrapper.updatePosition(wrapper.transformPosition(new class_243(0, 0.3, -1)));
            }
        });
    }

    /**
     * Ticks the delegate before rebuilding matrices, then advances the age, so each call moves the
     * pose by one step.
     */
    public void updatePartialTicks(float partialTick) {
        EntitySideDelegate.super.tick(entity);
        updateMatrix();
        incrementAge(entity);
    }

    @NotNull
    public SchedulingTracker getSchedulingTracker() {
        return entity.getSchedulingTracker();
    }
}
