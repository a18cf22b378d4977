/*
 * Hooks EPItemHandler.init to run each time a server has finished starting, not at mod load time.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.listeners;

import dev.architectury.event.events.common.LifecycleEvent;

import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItemHandler;

public class ServerListener {

    public static void init(){
        LifecycleEvent.SERVER_STARTED.register(EPItemHandler::init);
    }
}
