package net.welvarel.redraven.tensura_ep_scaling.common.registry;

public class Commands {
    /**
     * Called from Registry.init but registers nothing yet.
     */
    public static void init(){
    }
}
