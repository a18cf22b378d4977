/*
 * Decides at construction whether a stack has reached its EP cap and, if so, prepares the evolved
 * stack. EVOLVE listeners can then swap that stack or flip the flag through the setters before
 * handleEPItem reads them.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.events;

import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.welvarel.redraven.tensura_ep_scaling.common.ItemUtils;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItem;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItemHandler;

public class ItemEvoEvent {
    private class_1657 player;
    private class_1799 stack;
    private EPItem itemEP;
    private class_1799 evoStack;
    private boolean evolve;

    public ItemEvoEvent(class_1657 player, class_1799 stack) {
        this.player = player;
        this.stack = stack;
        this.itemEP = EPItemHandler.getItemEP(stack.method_7909());
        this.evolve = false;

        // Evolution is refused when the item has no EP entry, when its EP is below MAX_EP, when
        // its entry is flagged as a Tensura item, or when its evolution is field_8162, the item
        // EPItem stores when none was given. In each of these cases evoStack stays null.
        if (itemEP == null) return;
        if (!ItemUtils.canEvolve(stack)) return;
        if (itemEP.isTensuraItem()) return;
        if (itemEP.getEvolution() == class_1802.field_8162) return;

        evoStack = new class_1799(itemEP.getEvolution());
        evoStack.method_57365(this.stack.method_57353());

        EPItem evoEPItem = EPItemHandler.getItemEP(evoStack.method_7909());
        if (evoEPItem != null) {
            // The new stack starts at the old item's cap and takes the evolved item's own cap and
            // gain. Example: old MAX_EP 1000 and evolved MAX_EP 3000 gives EP 1000 out of 3000.
            ItemUtils.setEP(evoStack, evoEPItem.getMaxEP(), itemEP.getMaxEP(), evoEPItem.getEPGain());

            if (evoEPItem.isTensuraItem()) {
                if (evoEPItem.getEvolution() != class_1802.field_8162)
                evoStack.method_57379(TensuraDataComponents.EVOLUTION.get(), evoEPItem.getEvolution().arch$registryName());
            }
        }

        class_1890.method_57530(evoStack, class_1890.method_57532(this.stack));

        this.evolve = true;
    }

    public void setEvoStack(class_1799 stack) {
        this.evoStack = stack;
    }

    public EPItem getItemEP() {
        return this.itemEP;
    }
    public class_1657 getPlayer() {
        return this.player;
    }
    public class_1799 getStack() {
        return this.stack;
    }

    public class_1799 getEvoStack() {
        return this.evoStack;
    }

    public boolean canEvolve() { return this.evolve; }
    public void setCanEvolve(boolean canEvolve) { this.evolve = canEvolve; }
}
