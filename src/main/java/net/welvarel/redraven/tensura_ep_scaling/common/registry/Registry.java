/*
 * Single entry point that sets up commands, event listeners and items.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.registry;

public class Registry {
    public static void init(){
        Commands.init();
        Events.init();
        Items.init();
    }
}
