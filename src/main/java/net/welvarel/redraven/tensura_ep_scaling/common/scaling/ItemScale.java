/*
 * Per-item EP scaling settings: start, maximum, gain, evolution item and item.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.scaling;

import net.minecraft.class_1792;

public record ItemScale(double startingEP, double maxEP, double epGain, class_1792 evoItem, class_1792 item) {
}
