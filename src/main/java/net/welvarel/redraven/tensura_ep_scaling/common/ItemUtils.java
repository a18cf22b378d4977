/*
 * Reads and writes the four Tensura EP data components (EP, MAX_EP, EP_GAIN, EP_DURABILITY) on
 * stacks, and drives evolution for one equipment slot at a time. handlePlayerEquipment passes a
 * slot's stack to handleEPItem. That method seeds EP from the EPItemHandler table through giveEP,
 * then builds an ItemEvoEvent and runs it through the EVOLVE listeners. The returned stack is
 * written back to the same slot. hasEPComponents and canEvolve require all four components, so a
 * stack carrying only some of them is treated as having none.
 */
package net.welvarel.redraven.tensura_ep_scaling.common;

import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.welvarel.redraven.tensura_ep_scaling.common.events.Events;
import net.welvarel.redraven.tensura_ep_scaling.common.events.ItemEvoEvent;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItem;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItemHandler;

public class ItemUtils {
    public static boolean exists(class_2960 itemId) {
        return class_7923.field_41178.method_10250(itemId);
    }
    /**
     * An absent id comes back as null here, and the JSON loaders in EPItemHandler treat that null
     * as a reason to skip the entry.
     */
    public static class_1792 getItem(class_2960 itemId) {
        return class_7923.field_41178.method_17966(itemId).orElse(null);
    }

    /**
     * True only when all four components are present. setMaxEP and canEvolve rely on this so they
     * never act on a partly set stack.
     */
    public static boolean hasEPComponents(class_1799 stack) {
        if (!stack.method_57826(TensuraDataComponents.EP.get()))
            return false;

        if (!stack.method_57826(TensuraDataComponents.MAX_EP.get()))
            return false;

        if (!stack.method_57826(TensuraDataComponents.EP_GAIN.get()))
            return false;

        if (!stack.method_57826(TensuraDataComponents.EP_DURABILITY.get()))
            return false;

        return true;
    }

    /**
     * Overwrites all four components, and both EP and EP_DURABILITY start at startingEP. Example:
     * (1000, 50, 0.0025) gives MAX_EP 1000, EP 50, EP_DURABILITY 50 and EP_GAIN 0.0025.
     */
    public static void setEP(class_1799 stack, Double maxEP, Double startingEP, Double ep_gain) {
        stack.method_57379(TensuraDataComponents.MAX_EP.get(), maxEP);
        stack.method_57379(TensuraDataComponents.EP_DURABILITY.get(), startingEP);
        stack.method_57379(TensuraDataComponents.EP_GAIN.get(), ep_gain);

        stack.method_57379(TensuraDataComponents.EP.get(), startingEP);
    }

    public static void giveEP(class_1799 stack, Double maxEP, Double startingEP, Double ep_gain) {
        // Only the EP component is checked, so a stack that already carries EP keeps its progress
        // instead of being reset on every equipment pass.
        if (stack.method_57826(TensuraDataComponents.EP.get())) return;
        setEP(stack, maxEP, startingEP, ep_gain);
    }

    public static void setMaxEP(class_1799 stack, Double maxEP) {
        if (!hasEPComponents(stack)) return;
        stack.method_57379(TensuraDataComponents.MAX_EP.get(), maxEP);
    }

    /**
     * Copies nothing unless prev carries all four components, so current never receives a partial
     * set from this method.
     */
    public static void transferEP(class_1799 prev, class_1799 current) {
        if (!prev.method_57826(TensuraDataComponents.EP.get())) return;
        if (!prev.method_57826(TensuraDataComponents.MAX_EP.get())) return;
        if (!prev.method_57826(TensuraDataComponents.EP_GAIN.get())) return;
        if (!prev.method_57826(TensuraDataComponents.EP_DURABILITY.get())) return;

        current.method_57379(TensuraDataComponents.EP.get(), prev.method_57824(TensuraDataComponents.EP.get()));
        current.method_57379(TensuraDataComponents.MAX_EP.get(), prev.method_57824(TensuraDataComponents.MAX_EP.get()));
        current.method_57379(TensuraDataComponents.EP_GAIN.get(), prev.method_57824(TensuraDataComponents.EP_GAIN.get()));
        current.method_57379(TensuraDataComponents.EP_DURABILITY.get(), prev.method_57824(TensuraDataComponents.EP_DURABILITY.get()));
    }

    public static boolean canEvolve(class_1799 stack) {
        if (!hasEPComponents(stack)) return false;

        // These defaults are never used, because hasEPComponents has already passed. Example: EP
        // 1000 with MAX_EP 1000 can evolve, while EP 999.9 cannot.
        double max_EP = stack.method_57825(TensuraDataComponents.MAX_EP.get(), 1000.0);
        double ep = stack.method_57825(TensuraDataComponents.EP.get(), 0.0);

        return ep >= max_EP;
    }
    public static class_1799 getEvolution(class_1799 prev, class_1792 item) {
        class_1799 current = new class_1799(item);

        transferEP(prev, current);

        // setMaxEP writes only when all four components are present, so the doubling takes effect
        // after a full transfer. Example: MAX_EP 500 becomes 1000.
        if (current.method_57826(TensuraDataComponents.MAX_EP.get())) {
            setMaxEP(current, current.method_57825(TensuraDataComponents.MAX_EP.get(), 0.0) * 2.0);
        }

        return current;
    }

    public static void handlePlayerEquipment(class_1657 player, class_1304 slot) {
        class_1799 stack = player.method_6118(slot);
        if (stack == null) return;
        if (stack.method_7960()) return;

        // The slot is rewritten even when handleEPItem hands back the same stack unchanged.
        player.method_5673(slot, handleEPItem(player, stack));
    }

    public static class_1799 handleEPItem(class_1657 player, class_1799 stack) {
        // Items without an EPItemHandler entry pass through untouched. The table is filled by the
        // JSON loaders on init and on reload.
        if (stack.method_7960()) return stack;
        if (!EPItemHandler.hasEP(stack.method_7909())) return stack;

        EPItem epItem = EPItemHandler.getItemEP(stack.method_7909());
        if (epItem == null) return stack;
        giveEP(stack, epItem.getMaxEP(), epItem.getStartingEP(), epItem.getEPGain());

        // EVOLVE EVENT
        ItemEvoEvent evoEvent = Events.EVOLVE.invoker().evolved(new ItemEvoEvent(player, stack));
        if (evoEvent.canEvolve())
            return evoEvent.getEvoStack();
        return stack;
    }
}
