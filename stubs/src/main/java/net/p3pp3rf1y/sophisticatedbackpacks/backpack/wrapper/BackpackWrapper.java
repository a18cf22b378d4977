package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import net.minecraft.class_1799;
import net.minecraft.class_9331;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Sophisticated Backpacks' wrapper: it records the slot counts on the stack. */
public class BackpackWrapper implements IBackpackWrapper {
    public static final class_9331<Integer> SLOTS = new class_9331<>("sophisticatedbackpacks:slots");
    public static final class_9331<Integer> UPGRADE_SLOTS = new class_9331<>("sophisticatedbackpacks:upgrade_slots");

    private final class_1799 stack;

    private BackpackWrapper(class_1799 stack) {
        this.stack = stack;
    }

    /** Every stack here is a {@code class_1799}; {@code ItemStack} is its NeoForge name. */
    public static IBackpackWrapper fromStack(ItemStack stack) {
        return new BackpackWrapper((class_1799) stack);
    }

    @Override
    public void setSlotNumbers(int slots, int upgradeSlots) {
        stack.method_57379(SLOTS, slots);
        stack.method_57379(UPGRADE_SLOTS, upgradeSlots);
    }
}
