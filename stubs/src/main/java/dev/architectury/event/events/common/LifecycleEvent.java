package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Architectury's lifecycle events: only the server having started. */
public interface LifecycleEvent {
    Event<ServerState> SERVER_STARTED = EventFactory.of(listeners -> server -> listeners.forEach(listener -> listener.stateChanged(server)));

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
