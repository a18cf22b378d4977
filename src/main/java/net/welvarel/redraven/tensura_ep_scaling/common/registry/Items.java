package net.welvarel.redraven.tensura_ep_scaling.common.registry;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.class_1792;
import net.minecraft.class_7924;
import net.welvarel.redraven.tensura_ep_scaling.common.items.TestItem;

public class Items {
    public static void init(){
        ITEMS.register("test_item", () -> new TestItem(new class_1792.class_1793()));
        ITEMS.register();
    }

    /**
     * init() adds the test item here, and register() then submits it to the item registry.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura_ep_scaling", class_7924.field_41197);
}
