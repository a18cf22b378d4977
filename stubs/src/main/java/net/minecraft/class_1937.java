package net.minecraft;

/** Stand-in for a Minecraft world; {@code field_9236} is set on the client side. */
public class class_1937 {
    public final boolean field_9236;

    public class_1937(boolean client) {
        this.field_9236 = client;
    }
}
