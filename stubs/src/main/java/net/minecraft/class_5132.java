// Stand-in for Minecraft's AttributeSupplier (class_5132) and its Builder (class_5133): attribute values by attribute, plain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class class_5132 {
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = Map.copyOf(values);
    }

    public boolean method_27310(class_1320 attribute) {
        return values.containsKey(attribute);
    }

    public double method_26864(class_1320 attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute.name());
        return v;
    }

    @Override
    public String toString() {
        return new TreeMap<>(values.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().name(), Map.Entry::getValue))).toString();
    }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            // A repeated attribute overwrites the earlier value; Minecraft's builder fails on a
            // repeated attribute when building.
            values.put(attribute, value);
            return this;
        }

        public class_5133 method_26867(class_1320 attribute) {
            return method_26868(attribute, attribute.defaultValue());
        }

        public class_5132 method_26866() {
            return new class_5132(values);
        }
    }
}
