/*
 * Holds one item's EP settings as loaded from data: starting EP, maximum EP, gain, and an optional
 * evolution target.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.gear_ep;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class EPItem {
    private class_1792 item;
    private class_1792 evoItem;
    private double startingEP;
    private double maxEP;
    private double epGain;
    private boolean tensuraItem = false;

    public EPItem(class_1792 item, double startingEP, double maxEP) {
        this.item = item;
        // field_8162 marks "no evolution", and ItemEvoEvent refuses to evolve an item when it sees
        // this value.
        this.evoItem = class_1802.field_8162;

        this.startingEP = startingEP;
        this.maxEP = maxEP;
        // Default gain for the three-argument form; the five-argument form overrides it.
        this.epGain = 0.0025;
    }

    public EPItem(class_1792 item, class_1792 evoItem, double startingEP, double maxEP, double epGain) {
        this(item, startingEP, maxEP);
        this.evoItem = evoItem;
        this.epGain = epGain;
    }

    public EPItem(class_1792 item, class_1792 evoItem, double startingEP, double maxEP, boolean tensuraItem) {
        // This form fixes the gain at 0.025 and sets the flag that ItemEvoEvent uses to skip
        // evolving the item itself.
        this(item, evoItem, startingEP, maxEP, 0.025);
        this.tensuraItem = tensuraItem;

    }

    public class_1792 getItem() { return this.item; }
    public class_1792 getEvolution() { return this.evoItem; }

    public double getEPGain() { return this.epGain; }

    public double getStartingEP() { return this.startingEP; }

    public double getMaxEP() { return this.maxEP; }

    public boolean isTensuraItem() { return this.tensuraItem; }
}
