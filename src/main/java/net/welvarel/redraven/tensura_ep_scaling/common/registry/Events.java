/*
 * Registers the mod's event listeners; both calls only subscribe callbacks, so nothing runs until
 * those events fire.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.registry;

import net.welvarel.redraven.tensura_ep_scaling.common.listeners.LivingListener;
import net.welvarel.redraven.tensura_ep_scaling.common.listeners.ServerListener;

public class Events {
    public static void init(){
        LivingListener.init();
        ServerListener.init();
    }
}
