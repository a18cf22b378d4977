/*
 * Checks that EVOLVE listeners can cancel or replace the evolution a kill causes, and that a
 * Sophisticated Backpacks backpack evolves with its slot counts. One Fabric host and one pack
 * serve the whole class, and each test gives an item to a slot, fires a kill and reads that slot
 * back.
 */
package net.welvarel.redraven.tensura_ep_scaling;

import static net.welvarel.redraven.tensura_ep_scaling.TestPacks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import examplehost.ExampleHost;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.welvarel.redraven.tensura_ep_scaling.common.events.Events;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The EVOLVE event and Fabric's backpack hook, with Sophisticated Backpacks loaded beside. */
class EvolveEventTest {
    @TempDir
    static Path pack;
    static ExampleHost host;

    @BeforeAll
    static void start() throws Exception {
        // Each entry starts at its max EP of 1, and the stick's assertion shows that one kill is
        // enough to evolve it; the last argument of each entry is its evolution target.
        write(pack, "epscaling_item_groups/evolving.json", "{\"group\": [" + entry("minecraft:wooden_sword", 1, 1, 1, "minecraft:stone_sword") + ", "
                + entry("minecraft:iron_sword", 1, 1, 1, "minecraft:stone_sword") + ", " + entry("minecraft:stick", 1, 1, 1, "minecraft:stone_sword") + ", "
                + entry("sophisticatedbackpacks:backpack", 1, 1, 1, "sophisticatedbackpacks:gold_backpack") + "]}");
        host = new ExampleHost("fabric", pack, List.of("sophisticatedbackpacks"));
        // The listener is registered after the host has loaded the mod. It matches by item
        // identity, so the stick and the backpack keep the evolution the pack gives them.
        Events.EVOLVE.register(event -> {
            if (event.getStack().method_7909() == item("wooden_sword")) event.setCanEvolve(false);
            if (event.getStack().method_7909() == item("iron_sword")) event.setEvoStack(new class_1799(item("shield")));
            return event;
        });
    }

    /**
     * Give replaces whatever the slot held. The returned stack is what the slot holds after the
     * kill, whether that is the evolved item or the kept one.
     */
    static class_1799 killWith(class_1304 slot, String id) throws Exception {
        host.run("give " + slot.method_5923() + " " + id);
        host.run("kill");
        return host.player.method_6118(slot);
    }

    @Test
    void listenersCancelOrReplaceTheEvolution() throws Exception {
        assertSame(item("wooden_sword"), killWith(class_1304.field_6173, "minecraft:wooden_sword").method_7909());
        assertSame(item("shield"), killWith(class_1304.field_6171, "minecraft:iron_sword").method_7909());
        assertSame(item("stone_sword"), killWith(class_1304.field_6169, "minecraft:stick").method_7909());
    }

    @Test
    void backpackEvolvesWithTheBiggerBackpacksSlotsAndOtherGearIsLeftAlone() throws Exception {
        class_1799 backpack = killWith(class_1304.field_6174, "sophisticatedbackpacks:backpack");
        assertSame(item("sophisticatedbackpacks:gold_backpack"), backpack.method_7909());
        // 81 and 3 are the counts the host registers gold_backpack with.
        assertEquals(List.of(81, 3), List.of(backpack.method_57824(BackpackWrapper.SLOTS), backpack.method_57824(BackpackWrapper.UPGRADE_SLOTS)));
        assertFalse(killWith(class_1304.field_6172, "minecraft:stick").method_57826(BackpackWrapper.SLOTS));
    }
}
