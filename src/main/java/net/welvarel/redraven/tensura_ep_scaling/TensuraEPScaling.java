/*
 * Holds the mod id constant and an init entry that delegates all setup to Registry.init.
 */
package net.welvarel.redraven.tensura_ep_scaling;

import net.welvarel.redraven.tensura_ep_scaling.common.registry.Registry;

public final class TensuraEPScaling {
    public static final String MOD_ID = "tensura_ep_scaling";

    public static void init() {

        Registry.init();

    }
}
