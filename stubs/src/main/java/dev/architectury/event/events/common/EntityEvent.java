/*
 * Only LIVING_DEATH is defined here, while Architectury's EntityEvent has further entity events.
 */
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

/** Stand-in for Architectury's entity events: only a living entity's death. */
public interface EntityEvent {
    Event<LivingDeath> LIVING_DEATH = EventFactory.of(listeners -> (entity, source) -> {
        for (LivingDeath listener : listeners) {
            EventResult result = listener.die(entity, source);
            if (result != EventResult.pass()) return result;
        }
        return EventResult.pass();
    });

    interface LivingDeath {
        EventResult die(class_1309 entity, class_1282 source);
    }
}
