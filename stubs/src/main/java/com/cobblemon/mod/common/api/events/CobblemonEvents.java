// Stand-in for Cobblemon's events: the entity spawn observable, whose subscribers may cancel.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.events.entity.SpawnEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CobblemonEvents {
    public static final CancelableObservable<SpawnEvent<?>> ENTITY_SPAWN = new CancelableObservable<>();

    public static class CancelableObservable<T extends SpawnEvent<?>> {
        private final List<Function1<? super T, Unit>> subscribers = new ArrayList<>();

        /**
         * Takes no priority here and returns nothing; Cobblemon's subscribe takes a priority and
         * returns a subscription.
         */
        public void subscribe(Function1<? super T, Unit> handler) {
            subscribers.add(handler);
        }

        public void unsubscribe(Function1<? super T, Unit> handler) {
            subscribers.remove(handler);
        }

        public void post(T[] events, Function1<? super T, Unit> then) {
            for (T event : events) {
                for (Function1<? super T, Unit> s : List.copyOf(subscribers)) {
                    if (event.isCanceled()) break;
                    s.invoke(event);
                }
                if (!event.isCanceled()) then.invoke(event);
            }
        }
    }
}
