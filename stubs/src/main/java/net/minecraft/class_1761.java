// Stand-in for Minecraft's CreativeModeTab (class_1761) with its builder, display-items generator and output, plain.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 generator;

    private class_1761(class_2561 title, Supplier<class_1799> icon, class_7914 generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }

    // NeoForge's no-argument builder (Mojang name, kept by the remap table).
    public static class_7913 builder() {
        return new class_7913();
    }

    /**
     * Runs the generator afresh on every call and returns a new list; Minecraft fills the tab's
     * items once when its contents are built and returns that collection.
     */
    public List<class_1799> method_45414() {
        List<class_1799> items = new ArrayList<>();
        if (generator != null) generator.accept(new class_8128(), items::add);
        return items;
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 generator;

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(title, icon, generator);
        }
    }

    public record class_8128() {
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item.method_8389()));
        }
    }
}
