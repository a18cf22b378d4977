package dev.architectury.event.events.common;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

/** Stand-in for Architectury's command registration event, fired by the host as the server starts. */
public interface CommandRegistrationEvent {
    Event<CommandRegistrationEvent> EVENT = EventFactory.of(listeners -> (dispatcher, registry, selection) ->
            listeners.forEach(listener -> listener.register(dispatcher, registry, selection)));

    void register(CommandDispatcher<class_2168> dispatcher, class_7157 registry, class_2170.class_5364 selection);
}
