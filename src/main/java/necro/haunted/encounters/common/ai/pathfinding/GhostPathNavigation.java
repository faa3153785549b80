/*
 * Gives ghost mobs a navigation whose path builder uses GhostNodeEvaluator in place of the
 * parent's evaluator.
 */
package necro.haunted.encounters.common.ai.pathfinding;

import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1407;
import net.minecraft.class_1937;

import org.jetbrains.annotations.NotNull;

public class GhostPathNavigation extends class_1407 {
    public GhostPathNavigation(class_1308 mob, class_1937 level) {
        super(mob, level);
    }

    @NotNull
    @Override
    protected class_13 method_6336(int range) {
        // Each call replaces field_6678 with a fresh evaluator, so the returned builder and the
        // field always refer to the same object.
        this.field_6678 = new GhostNodeEvaluator();
        this.field_6678.method_15(true);
        return new class_13(this.field_6678, range);
    }
}
