package net.minecraft.server;

import net.minecraft.class_3300;

/** Stand-in for the Minecraft server: only its resource manager. */
public class MinecraftServer {
    private final class_3300 resourceManager;

    public MinecraftServer(class_3300 resourceManager) {
        this.resourceManager = resourceManager;
    }

    public class_3300 method_34864() {
        return resourceManager;
    }
}
