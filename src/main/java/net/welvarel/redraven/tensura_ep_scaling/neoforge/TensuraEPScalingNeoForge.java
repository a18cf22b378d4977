/*
 * NeoForge entry point that runs the shared mod setup, then adds Sophisticated Backpacks support
 * only when that mod is present.
 */
package net.welvarel.redraven.tensura_ep_scaling.neoforge;

import dev.architectury.platform.Platform;

import net.neoforged.fml.common.Mod;
import net.welvarel.redraven.tensura_ep_scaling.TensuraEPScaling;
import net.welvarel.redraven.tensura_ep_scaling.neoforge.compat.SophisticatedBackpacksCompat;

@Mod("tensura_ep_scaling")
public final class TensuraEPScalingNeoForge {
    public TensuraEPScalingNeoForge() {
        // Use NeoForge to bootstrap the Common mod.
        TensuraEPScaling.init();
        // The compat class, which refers to backpack types, is only reached when that mod is
        // loaded.
        if (Platform.isModLoaded("sophisticatedbackpacks")) {
            SophisticatedBackpacksCompat.init();
        }
    }
}
