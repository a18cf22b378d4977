/*
 * Declares the EVOLVE event, whose invoker chains listeners: each receives the event the previous
 * one returned, and with no listeners the input event comes back unchanged.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.events;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

public interface Events {
    interface Evolve {
        ItemEvoEvent evolved(ItemEvoEvent event);
    }

    Event<Evolve> EVOLVE = EventFactory.of(listeners -> event -> {
        ItemEvoEvent current = event;
        for (var listener : listeners) {
            current = listener.evolved(current);
        }
        return current;
    });


}
