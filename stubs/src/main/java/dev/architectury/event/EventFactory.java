package dev.architectury.event;

import java.util.List;
import java.util.function.Function;

/** Stand-in for Architectury's event factory: the invoker is built over the live listener list. */
public final class EventFactory {
    public static <T> Event<T> of(Function<List<T>, T> invokerFactory) {
        return new Event<>(invokerFactory);
    }
}
