// Stand-in for Fabric API's Event: keeps the registered callbacks; invoker() calls them all.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final Function<List<T>, T> invoker;

    public Event(Function<List<T>, T> invoker) {
        this.invoker = invoker;
    }

    public void register(T handler) {
        handlers.add(handler);
    }

    public T invoker() {
        return invoker.apply(handlers);
    }
}
