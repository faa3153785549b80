// Stand-in for Fabric API's BiomeSelectors: named biome predicates.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.class_1299;

public class BiomeSelectors {
    /**
     * Selectors carry a name so the launcher can print them, and and() builds a joined name;
     * Fabric API's selectors print no such name.
     */
    record Sel(String name, Predicate<BiomeSelectionContext> p) implements Predicate<BiomeSelectionContext> {
        public boolean test(BiomeSelectionContext c) {
            return p.test(c);
        }

        public Predicate<BiomeSelectionContext> and(Predicate<? super BiomeSelectionContext> o) {
            return new Sel(name + " and " + o, c -> p.test(c) && o.test(c));
        }

        public String toString() {
            return name;
        }
    }

    public static Predicate<BiomeSelectionContext> spawnsOneOf(class_1299<?>... types) {
        return new Sel("spawnsOneOf" + Arrays.stream(types).map(class_1299::method_5890).toList(), c -> Arrays.stream(types).anyMatch(c.spawns()::contains));
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        // Compares the context's dimension name only, while Fabric API's selector looks at the
        // biome itself.
        return new Sel("foundInOverworld", c -> c.dimension().equals("overworld"));
    }

    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return new Sel("foundInTheNether", c -> c.dimension().equals("the_nether"));
    }
}
