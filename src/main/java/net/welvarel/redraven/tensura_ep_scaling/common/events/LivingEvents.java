/*
 * Hooks the living-death event so that, when the damage source's killer is a player, six of that
 * player's item slots are each passed through ItemUtils.handleEPItem and written back. The handler
 * always returns pass, so it never cancels the death.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.welvarel.redraven.tensura_ep_scaling.common.ItemUtils;

public class LivingEvents {
    public static void init() {
        EntityEvent.LIVING_DEATH.register(LivingEvents::onLivingDeath);
    }

    private static EventResult onLivingDeath(class_1309 killed, class_1282 source) {
        // When field_9236 is set on the value from method_37908, the handler exits early and
        // leaves every item untouched.
        if (killed.method_37908().field_9236)
            return EventResult.pass();

        class_1297 attackerEnt = source.method_5526();
        // A null or non-player result fails this instanceof check, so nothing changes.
        if (attackerEnt instanceof class_1657 player) {
            // Each slot is read, sent with the player to handleEPItem, and the returned stack is
            // set back into that same slot.
            player.method_6122(class_1268.field_5808, ItemUtils.handleEPItem(player, player.method_5998(class_1268.field_5808)));
            player.method_6122(class_1268.field_5810, ItemUtils.handleEPItem(player, player.method_5998(class_1268.field_5810)));
            player.method_5673(class_1304.field_6169, ItemUtils.handleEPItem(player, player.method_6118(class_1304.field_6169)));
            player.method_5673(class_1304.field_6174, ItemUtils.handleEPItem(player, player.method_6118(class_1304.field_6174)));
            player.method_5673(class_1304.field_6172, ItemUtils.handleEPItem(player, player.method_6118(class_1304.field_6172)));
            player.method_5673(class_1304.field_6166, ItemUtils.handleEPItem(player, player.method_6118(class_1304.field_6166)));
        }

        return EventResult.pass();
    }
}
