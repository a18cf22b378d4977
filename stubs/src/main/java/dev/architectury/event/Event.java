package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Architectury's event: listeners in registration order, called through the invoker. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    public T invoker() {
        return invoker;
    }

    public void register(T listener) {
        listeners.add(listener);
    }
}
