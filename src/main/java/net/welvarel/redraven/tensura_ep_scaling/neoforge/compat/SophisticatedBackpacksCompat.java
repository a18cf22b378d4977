/*
 * Adjusts item evolution for Sophisticated Backpacks: init registers handleItemEvo on the EVOLVE
 * event, and when a backpack evolves into another backpack, the evolved stack's slot and
 * upgrade-slot counts are set from its own item type.
 */
package net.welvarel.redraven.tensura_ep_scaling.neoforge.compat;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;
import net.welvarel.redraven.tensura_ep_scaling.common.events.Events;
import net.welvarel.redraven.tensura_ep_scaling.common.events.ItemEvoEvent;

public class SophisticatedBackpacksCompat {
    public static boolean isBackpack(ItemStack stack) {
        if (stack == null) return false;
        return stack.getItem() instanceof BackpackItem;
    }

    /**
     * Always returns the same event object; only the evolved stack's backpack data is changed, and
     * only when both stacks are non-null backpacks.
     */
    public static ItemEvoEvent handleItemEvo(ItemEvoEvent event) {
        if (event.getStack() == null || event.getEvoStack() == null) return event;
        if (!isBackpack(event.getStack()) || !isBackpack(event.getEvoStack())) return event;

        ItemStack evoStack = event.getEvoStack();
        IBackpackWrapper wrapper = BackpackWrapper.fromStack(evoStack);
        BackpackItem bpItem = (BackpackItem) evoStack.getItem();
        // Counts are read from the evolved stack's item, not the original stack's.
        wrapper.setSlotNumbers(bpItem.getNumberOfSlots(), bpItem.getNumberOfUpgradeSlots());

        return event;
    }

    public static void init() {
        Events.EVOLVE.register(SophisticatedBackpacksCompat::handleItemEvo);
    }
}
