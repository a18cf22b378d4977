/*
 * Listens for living-entity deaths and, when a player is credited, passes six of that player's
 * equipment slots to ItemUtils.handlePlayerEquipment so their gear can react to the kill.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.listeners;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.welvarel.redraven.tensura_ep_scaling.common.ItemUtils;

public class LivingListener {

    public static void init(){
        EntityEvent.LIVING_DEATH.register(LivingListener::onLivingDeath);
    }

    private static EventResult onLivingDeath(class_1309 killed, class_1282 source){
        // Skipped when the level's field_9236 flag is set.
        if(killed.method_37908().field_9236) return EventResult.pass();
        class_1657 player = null;
        // method_5526 is checked before method_5529, so when both are players the first one gets
        // credit.
        if(source.method_5526() instanceof class_1657 plyr){
            player = plyr;
        } else if(source.method_5529() instanceof class_1657 plyr){
            player = plyr;
        }

        if(player != null){
            ItemUtils.handlePlayerEquipment(player, class_1304.field_6173);
            ItemUtils.handlePlayerEquipment(player, class_1304.field_6171);
            ItemUtils.handlePlayerEquipment(player, class_1304.field_6169);
            ItemUtils.handlePlayerEquipment(player, class_1304.field_6174);
            ItemUtils.handlePlayerEquipment(player, class_1304.field_6172);
            ItemUtils.handlePlayerEquipment(player, class_1304.field_6166);
        }
        // Always passes, so the death and any other listeners proceed unchanged.
        return EventResult.pass();
    }
}
