/*
 * Extends class_6 without adding or overriding any member.
 */
package necro.haunted.encounters.common.ai.pathfinding;

import net.minecraft.class_6;

public class GhostNodeEvaluator extends class_6 {
}
