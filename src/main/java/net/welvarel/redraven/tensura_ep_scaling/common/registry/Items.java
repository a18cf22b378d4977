package net.welvarel.redraven.tensura_ep_scaling.common.registry;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class Items {
    public static void init(){
        ITEMS.register();
    }

    /**
     * Nothing in this class adds entries here, so register() currently submits no items.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura_ep_scaling", class_7924.field_41197);
}
