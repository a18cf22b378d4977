package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for a server command source: the server and the sender's permission level. */
public class class_2168 {
    private final MinecraftServer server;
    private final int level;

    public class_2168(MinecraftServer server, int level) {
        this.server = server;
        this.level = level;
    }

    public boolean method_9259(int required) {
        return level >= required;
    }

    public MinecraftServer method_9211() {
        return server;
    }
}
