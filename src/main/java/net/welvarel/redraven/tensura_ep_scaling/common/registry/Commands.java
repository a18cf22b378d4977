package net.welvarel.redraven.tensura_ep_scaling.common.registry;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import net.welvarel.redraven.tensura_ep_scaling.common.commands.ReloadScalingEP;

public class Commands {
    /**
     * Called from Registry.init; registers the mod's commands when the server registers its own.
     */
    public static void init(){
        CommandRegistrationEvent.EVENT.register(ReloadScalingEP::register);
    }
}
