// Stand-in for Minecraft's NeutralMob (class_5354): anger time and target, saved as "AngerTime", plain.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int time);

    UUID method_29508();

    void method_29513(UUID target);

    void method_29509();

    default void method_29517(class_2487 tag) {
        tag.method_10569("AngerTime", method_29507());
    }

    default void method_29512(class_1937 level, class_2487 tag) {
        method_29514(tag.method_10550("AngerTime"));
    }
}
