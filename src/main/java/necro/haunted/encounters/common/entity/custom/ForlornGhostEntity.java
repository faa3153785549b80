/*
 * A sun-sensitive ghost that adds the melee behaviour package to the base brain, plays the shared
 * attack clip and uses its own attribute set.
 */
package necro.haunted.encounters.common.entity.custom;

import necro.haunted.encounters.common.ai.brain.GhostAI;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ForlornGhostEntity extends SunSensitiveGhostEntity {

	public ForlornGhostEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Override
	protected void buildBrain(GhostAI.Builder brain) {
		super.buildBrain(brain);
		// Melee tasks are registered after those added by the superclass hooks.
		brain.registerMelee();
	}

	@Override
	public String getAttackAnim() { return "animation.ghost.attack"; }

	public static class_5132.class_5133 createAttributes() {
		// Base ghost attributes plus 35 follow range, 3 attack damage, 2 for
		// class_5134.field_23724, and class_5134.field_23727 at its default value.
		return AbstractGhostEntity.createGhostAttributes()
				.method_26868(class_5134.field_23717, 35)
				.method_26868(class_5134.field_23721, 3)
				.method_26868(class_5134.field_23724, 2)
				.method_26867(class_5134.field_23727);
	}
}
