package net.fabricmc.api;

/** Stand-in for Fabric's client entrypoint type. No client runs here. */
public interface ClientModInitializer {
    void onInitializeClient();
}
