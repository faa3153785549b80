// Stand-in for Minecraft's EntityType (class_1299) with its Builder and factory: keeps what it is built with, plain.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Each of these gets one shared category, a 0.6 by 1.8 box and no factory, so method_5883
     * gives null for them; Minecraft gives each its own category and size, and can create them.
     */
    public static final class_1299<?> field_6091 = v("enderman"), field_6051 = v("zombie"), field_47244 = v("breeze"),
        field_6099 = v("blaze"), field_6137 = v("skeleton"), field_6046 = v("creeper"), field_6107 = v("ghast"),
        field_49075 = v("wind_charge"), field_47243 = v("breeze_wind_charge");
    public static final class_1299<class_1657> field_6097 = v("player", null, class_1311.field_17715, 0.6f, 1.8f);
    public static final class_1299<class_1646> field_6077 = v("villager", class_1646::new, class_1311.field_17715, 0.6f, 1.95f);
    public static final class_1299<class_1493> field_6055 = v("wolf", class_1493::new, class_1311.field_17715, 0.6f, 0.85f);
    public static final class_1299<class_1677> field_6049 = v("small_fireball", class_1677::new, class_1311.field_17715, 0.3125f, 0.3125f);
    public static final class_1299<class_1674> field_6066 = v("fireball", class_1674::new, class_1311.field_17715, 1f, 1f);
    public static final class_1299<class_1686> field_6045 = v("potion", class_1686::new, class_1311.field_17715, 0.25f, 0.25f);

    public final class_5679<T> factory;
    public final class_1311 category;
    public final float width, height, eyeHeight;
    public final boolean fireImmune;
    public final int clientTrackingRange, updateInterval;
    public final String name;

    public class_1299(class_5679<T> factory, class_1311 category, float width, float height, float eyeHeight, boolean fireImmune, int clientTrackingRange, int updateInterval, String name) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        this.fireImmune = fireImmune;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
        this.name = name;
    }

    private static <T extends class_1297> class_1299<T> v(String name, class_5679<T> factory, class_1311 category, float width, float height) {
        class_2960 id = class_2960.method_60654(name);
        return class_2378.method_10230(class_7923.field_41177, id, class_1300.method_5903(factory, category).method_17687(width, height).method_5905(id.toString()));
    }

    private static class_1299<?> v(String name) {
        return v(name, null, class_1311.field_17715, 0.6f, 1.8f);
    }

    public T method_5883(class_1937 level) {
        return factory == null ? null : factory.create(this, level);
    }

    public boolean method_19946() {
        return fireImmune;
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        class_2960 id = method_5890(this);
        return id != null && tag.contains(id);
    }

    public static class_2960 method_5890(class_1299<?> type) {
        return class_7923.field_41177.method_10221(type);
    }

    @Override
    public String toString() {
        return name;
    }

    public interface class_5679<T extends class_1297> {
        @SuppressWarnings("rawtypes")
        T create(class_1299 type, class_1937 level);
    }

    public static class class_1300<T extends class_1297> {
        private final class_5679<T> factory;
        private final class_1311 category;
        private float width = 0.6f, height = 1.8f;
        private Float eyeHeight;
        private boolean fireImmune;
        private int clientTrackingRange = 5, updateInterval = 3;

        private class_1300(class_5679<T> factory, class_1311 category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_5679<T> factory, class_1311 category) {
            return new class_1300<>(factory, category);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_19947() {
            this.fireImmune = true;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public class_1300<T> method_27299(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public class_1300<T> method_27300(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public class_1299<T> method_5905(String name) {
            return new class_1299<>(factory, category, width, height, eyeHeight == null ? height * 0.85f : eyeHeight, fireImmune, clientTrackingRange, updateInterval, name);
        }
    }
}
