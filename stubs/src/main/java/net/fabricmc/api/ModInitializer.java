package net.fabricmc.api;

/** Stand-in for Fabric's main entrypoint type, named in fabric.mod.json. */
public interface ModInitializer {
    void onInitialize();
}
