// Stand-in for Minecraft's NearestVisibleLivingEntities (class_6670): the nearby entities its owner can target and see, nearest first, plain.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class class_6670 {
    private final List<class_1309> visible;

    public class_6670(class_1309 owner, List<class_1309> entities) {
        // Filters all entities up front, whereas Minecraft tests each lazily when first queried
        // and caches the result.
        visible = entities.stream().filter(e -> class_4148.method_36981(owner, e) && owner.method_6057(e)).toList();
    }

    private class_6670() {
        visible = List.of();
    }

    public static class_6670 method_38971() {
        return new class_6670();
    }

    public Optional<class_1309> method_38975(Predicate<class_1309> test) {
        return visible.stream().filter(test).findFirst();
    }

    public Iterable<class_1309> method_38978(Predicate<class_1309> test) {
        return visible.stream().filter(test).toList();
    }
}
