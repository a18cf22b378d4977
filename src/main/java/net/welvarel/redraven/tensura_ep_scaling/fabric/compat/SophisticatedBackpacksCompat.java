/*
 * Keeps backpack slot layouts in step with item evolution: a handler on the mod's EVOLVE event
 * checks that both the original and evolved stacks are backpacks, then sets the evolved backpack's
 * slot and upgrade-slot counts from its item.
 */
package net.welvarel.redraven.tensura_ep_scaling.fabric.compat;

import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;
import net.welvarel.redraven.tensura_ep_scaling.common.events.Events;
import net.welvarel.redraven.tensura_ep_scaling.common.events.ItemEvoEvent;

public class SophisticatedBackpacksCompat {

    public static boolean isBackpack(class_1799 stack) {
        if (stack == null) return false;

        return stack.method_7909() instanceof BackpackItem;
    }

    public static ItemEvoEvent handleItemEvo(ItemEvoEvent event) {
        if (event.getStack() == null || event.getEvoStack() == null) return event;
        if (!isBackpack(event.getStack()) || !isBackpack(event.getEvoStack())) return event;

        class_1799 evoStack = event.getEvoStack();
        IBackpackWrapper wrapper = BackpackWrapper.fromStack(evoStack);
        // The cast holds because isBackpack was checked for this stack above.
        BackpackItem bpItem = (BackpackItem) evoStack.method_7909();
        wrapper.setSlotNumbers(bpItem.getNumberOfSlots(), bpItem.getNumberOfUpgradeSlots());
        // The same event object is returned whether or not anything changed.
        return event;
    }

    public static void init(){
        Events.EVOLVE.register(SophisticatedBackpacksCompat::handleItemEvo);
    }
}
