package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import net.minecraft.class_1792;

/** Stand-in for Sophisticated Backpacks' backpack item: its slot and upgrade-slot counts. */
public class BackpackItem extends class_1792 {
    private final int slots;
    private final int upgradeSlots;

    public BackpackItem(int slots, int upgradeSlots) {
        super(new class_1792.class_1793().method_7889(1));
        this.slots = slots;
        this.upgradeSlots = upgradeSlots;
    }

    public int getNumberOfSlots() {
        return slots;
    }

    public int getNumberOfUpgradeSlots() {
        return upgradeSlots;
    }
}
