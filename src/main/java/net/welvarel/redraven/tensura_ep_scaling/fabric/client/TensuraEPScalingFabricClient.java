/*
 * Fabric client entry point with an empty hook, so no client-only setup happens.
 */
package net.welvarel.redraven.tensura_ep_scaling.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class TensuraEPScalingFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
