/*
 * Fabric entry point that runs the shared init, then adds backpack handling only when that mod is
 * installed.
 */
package net.welvarel.redraven.tensura_ep_scaling.fabric;

import dev.architectury.platform.Platform;

import net.fabricmc.api.ModInitializer;
import net.welvarel.redraven.tensura_ep_scaling.TensuraEPScaling;
import net.welvarel.redraven.tensura_ep_scaling.fabric.compat.SophisticatedBackpacksCompat;

public final class TensuraEpScalingFabric implements ModInitializer {
    @Override
    public void onInitialize() {

        TensuraEPScaling.init();

        // The guard keeps the backpack-dependent class from loading when that mod is absent.
        if(Platform.isModLoaded("sophisticatedbackpacks")){
            SophisticatedBackpacksCompat.init();
        }
    }
}
