/*
 * Defines an item whose per-slot hook writes fixed values into four Tensura EP data components on
 * its own stack, for testing how those components behave on an item.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.items;

import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class TestItem extends class_1792 {
    public TestItem(class_1792.class_1793 pProperties) {
        // The properties get method_7889(1) and method_7895(9000) before being passed up, so every
        // instance of this class carries those values.
        super(pProperties.method_7889(1).method_7895(9000));
    }

    //test item that sets its EP properties every server tick
    @Override
    public void method_7888(class_1799 pStack, class_1937 pLevel, class_1297 pEntity, int pSlotId, boolean pIsSelected) {
        super.method_7888(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        if(pLevel.field_9236) return;

        pStack.method_57379(TensuraDataComponents.MAX_EP.get(), 1000D);
        pStack.method_57379(TensuraDataComponents.EP_DURABILITY.get(), 2000D);
        pStack.method_57379(TensuraDataComponents.EP_GAIN.get(), 0.25D);
        pStack.method_57379(TensuraDataComponents.EP.get(), 100D);
    }
}
