package net.welvarel.redraven.tensura_ep_scaling.common.events;

import dev.architectury.event.events.common.LifecycleEvent;

import net.minecraft.server.MinecraftServer;
import net.welvarel.redraven.tensura_ep_scaling.common.scaling.ScaleHandler;

public class ServerEvents {
    /**
     * Scaling setup waits for SERVER_STARTED, so ScaleHandler gets a fully started server
     * instance.
     */
    public static void init() {
        // Set up triggers when the server is booted up
        LifecycleEvent.SERVER_STARTED.register((MinecraftServer server) -> ScaleHandler.init(server));
    }
}
