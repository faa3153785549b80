// Stand-in for Minecraft's MemoryModuleType (class_4140): the memory keys, plain.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;

public class class_4140<U> {
    public static final class_4140<List<class_1309>> field_18441 = m();
    public static final class_4140<class_6670> field_18442 = m();
    public static final class_4140<List<class_1657>> field_18443 = m();
    public static final class_4140<class_1657> field_18444 = m(), field_22354 = m();
    public static final class_4140<class_1309> field_30243 = m(), field_22355 = m(), field_22357 = m();
    public static final class_4140<class_4115> field_18446 = m();
    public static final class_4140<class_4142> field_18445 = m();
    public static final class_4140<Object> field_18449 = m(), field_39408 = m();
    public static final class_4140<Long> field_19293 = m();
    public static final class_4140<Boolean> field_22475 = m(), field_22353 = m();
    public static final class_4140<class_2338> field_22474 = m();

    /**
     * The codec is ignored here; Minecraft keeps it to save the memory, and registers each key.
     */
    public class_4140(Optional<Codec<U>> codec) {
    }

    private static <U> class_4140<U> m() {
        return new class_4140<>(Optional.empty());
    }
}
