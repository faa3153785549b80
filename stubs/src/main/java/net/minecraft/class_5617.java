// Stand-in for Minecraft's EntityRendererProvider (class_5617) and its Context, plain.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_898 dispatcher = new class_898();

        public class_898 method_32166() {
            return dispatcher;
        }
    }
}
