// Stand-in for Minecraft's DamageType (class_8110): a message id and its tags, plain.
package net.minecraft;

import java.util.Set;

public record class_8110(String msgId, Set<class_8103> tags) {
    public class_8110(String msgId, class_8103... tags) {
        this(msgId, Set.of(tags));
    }
}
