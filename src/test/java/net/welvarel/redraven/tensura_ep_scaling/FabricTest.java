/*
 * Runs the mod through its Fabric entrypoint over one pack that fills three data folders. It then
 * checks the EP table, the reload command, what a kill does to equipped gear and when the test
 * item writes its EP. The host, its player and the pack are static and shared by every test. A
 * test that edits the pack therefore restores it and reloads, and stacks stay in slots that no
 * later test replaces.
 */
package net.welvarel.redraven.tensura_ep_scaling;

import static net.welvarel.redraven.tensura_ep_scaling.TestPacks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.EntityEvent;
import examplehost.ExampleHost;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItem;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod started as Fabric starts it, over one data pack: the EP table, the command, kills, the test item. */
class FabricTest {
    /**
     * A component type the mod does not know, used to check that evolution carries a stack's other
     * components over.
     */
    static final class_9331<String> NAME = new class_9331<>("test:name");
    @TempDir
    static Path pack;
    static ExampleHost host;

    @BeforeAll
    static void start() throws Exception {
        // Two gear_existence files name the diamond sword; the load-order test finds the values of
        // the later one, b_sword.
        write(pack, "gear_existence/a_sword.json", "{\"type\": \"minecraft:diamond_sword\", \"minEP\": 1, \"maxEP\": 2}");
        write(pack, "gear_existence/b_sword.json", "{\"type\": \"minecraft:diamond_sword\", \"minEP\": 40, \"maxEP\": 40, \"evolution\": \"minecraft:stick\"}");
        write(pack, "gear_existence/shield.json", "{\"type\": \"minecraft:shield\", \"minEP\": 0, \"maxEP\": 900, \"evolution\": \"minecraft:diamond_sword\"}");
        // The entry for an item that does not exist is skipped, and the iron sword entry after it
        // still loads.
        write(pack, "epscaling_item_groups/group.json", "{\"group\": [" + entry("minecraft:no_such_item", 1, 1, 1) + ", " + entry("minecraft:iron_sword", 1, 10, 0.3) + "]}");
        // This entry has no startingEP, so it is not read and the wooden sword ends up with no EP
        // data.
        write(pack, "epscaling_items/a_broken.json", "{\"item\": \"minecraft:wooden_sword\", \"maxEP\": 3, \"epGain\": 1}");
        write(pack, "epscaling_items/diamond_sword.json", entry("minecraft:diamond_sword", 0, 5, 1));
        write(pack, "epscaling_items/iron_sword.json", entry("minecraft:iron_sword", 2, 20, 0.7));
        write(pack, "epscaling_items/stick.json", entry("minecraft:stick", 5, 5, 0.1, "minecraft:shield"));
        host = new ExampleHost("fabric", pack, List.of());
    }

    static class_1799 equip(class_1304 slot, String id) {
        class_1799 stack = new class_1799(item(id));
        host.player.method_5673(slot, stack);
        return stack;
    }

    static class_1799 equipped(class_1304 slot) {
        return host.player.method_6118(slot);
    }

    @Test
    void fabricEntrypointRegistersItemsCommandsAndListeners() throws Exception {
        assertNotNull(item("tensura_ep_scaling:test_item"));
        // Level 4 passes the command's requirement, and the command returns 1.
        assertEquals(1, host.dispatcher.execute("reloadScalingEP", new class_2168(host.server, 4)));
        assertNotNull(EPItemHandler.getItemEP(item("stick")));
    }

    @Test
    void loadOrderSetsPrecedenceAndSkipsWhatItCannotRead() {
        EPItem gear = EPItemHandler.getItemEP(item("diamond_sword"));
        // The gear_existence entry wins over diamond_sword.json (0, 5, 1). The 40/40 and the
        // evolution come from b_sword, and the 0.025 gain appears in none of the pack files.
        assertEquals(List.of(40.0, 40.0, 0.025, true, item("stick")), List.of(gear.getStartingEP(), gear.getMaxEP(), gear.getEPGain(), gear.isTensuraItem(), gear.getEvolution()));
        EPItem grouped = EPItemHandler.getItemEP(item("iron_sword"));
        // The group's values (1, 10, 0.3) win over those in iron_sword.json (2, 20, 0.7).
        assertEquals(List.of(1.0, 10.0, 0.3, false), List.of(grouped.getStartingEP(), grouped.getMaxEP(), grouped.getEPGain(), grouped.isTensuraItem()));
        assertNull(EPItemHandler.getItemEP(item("wooden_sword")));
        assertEquals(5.0, EPItemHandler.getItemEP(item("stick")).getMaxEP());
    }

    @Test
    void reloadCommandNeedsLevelTwoAndReadsThePackAsItIsNow() throws Exception {
        Path stick = pack.resolve("data/test/epscaling_items/stick.json");
        String stickJson = Files.readString(stick);
        // Level 1 fails the requirement, which the dispatcher reports as an unknown command; level
        // 2 below is enough.
        assertThrows(CommandSyntaxException.class, () -> host.dispatcher.execute("reloadScalingEP", new class_2168(host.server, 1)));
        try {
            Files.delete(stick);
            write(pack, "epscaling_items/stone_sword.json", entry("minecraft:stone_sword", 0, 9, 1));
            host.dispatcher.execute("reloadScalingEP", new class_2168(host.server, 2));
            assertNull(EPItemHandler.getItemEP(item("stick")));
            assertEquals(9.0, EPItemHandler.getItemEP(item("stone_sword")).getMaxEP());
        } finally {
            Files.writeString(stick, stickJson);
            Files.delete(pack.resolve("data/test/epscaling_items/stone_sword.json"));
            host.dispatcher.execute("reloadScalingEP", new class_2168(host.server, 2));
        }
    }

    @Test
    void killSeedsGearAndEvolvesItIntoItsNextItem() throws Exception {
        class_1799 stick = equip(class_1304.field_6173, "stick");
        class_1890.method_57530(stick, new class_9304(Map.of("minecraft:sharpness", 3)));
        stick.method_57379(NAME, "Excalibur");
        equip(class_1304.field_6166, "iron_sword");
        host.run("kill");

        class_1799 shield = equipped(class_1304.field_6173);
        assertSame(item("shield"), shield.method_7909());
        // EP 5 and durability 5 come from the stick, whose start and max are both 5. The max of
        // 900 comes from the shield's gear_existence entry.
        assertEquals(List.of(5.0, 900.0, 0.025, 5.0), ep(shield));
        assertEquals(class_2960.method_60654("diamond_sword"), shield.method_57824(TensuraDataComponents.EVOLUTION.get()));
        assertEquals(Map.of("minecraft:sharpness", 3), class_1890.method_57532(shield).levels());
        assertEquals("Excalibur", shield.method_57824(NAME));
        assertSame(item("iron_sword"), equipped(class_1304.field_6166).method_7909());
        // The iron sword has no evoItem, so the kill only seeds it with the group's values, and
        // its durability equals its starting EP.
        assertEquals(List.of(1.0, 10.0, 0.3, 1.0), ep(equipped(class_1304.field_6166)));
    }

    @Test
    void killKeepsProgressAndLeavesTensuraGearUnevolved() throws Exception {
        equip(class_1304.field_6171, "iron_sword").method_57379(TensuraDataComponents.EP.get(), 7.0);
        equip(class_1304.field_6169, "diamond_sword");
        host.run("kill");
        // A stack that already has EP is left alone: no max, gain or durability is added, and its
        // EP stays 7.
        assertEquals(Arrays.asList(7.0, null, null, null), ep(equipped(class_1304.field_6171)));
        assertSame(item("diamond_sword"), equipped(class_1304.field_6169).method_7909());
        // Tensura gear at its max EP keeps its item, even though b_sword names an evolution.
        assertEquals(List.of(40.0, 40.0, 0.025, 40.0), ep(equipped(class_1304.field_6169)));
    }

    @Test
    void onlyAPlayersServerSideKillCounts() throws Exception {
        equip(class_1304.field_6174, "iron_sword");
        // None of these seeds the chest item: a death with no source entities, a kill in a world
        // built with true, or a kill whose second source entity is not the player.
        host.run("die");
        EntityEvent.LIVING_DEATH.invoker().die(new class_1309(new class_1937(true)), new class_1282(host.player, host.player));
        EntityEvent.LIVING_DEATH.invoker().die(new class_1309(host.world), new class_1282(new class_1297(host.world), new class_1309(host.world)));
        assertNull(ep(equipped(class_1304.field_6174)).get(0));

        class_1297 arrow = new class_1297(host.world);
        // With the player as the second source entity the kill counts, even though the first one
        // is a plain entity.
        EntityEvent.LIVING_DEATH.invoker().die(new class_1309(host.world), new class_1282(arrow, host.player));
        assertEquals(1.0, ep(equipped(class_1304.field_6174)).get(0));
    }

    @Test
    void testItemWritesItsEpOnServerTicksOnly() throws Exception {
        class_1799 stack = equip(class_1304.field_6172, "tensura_ep_scaling:test_item");
        // A direct call in a world built with true writes nothing, while the host's tick over its
        // own world writes all four values.
        stack.method_7909().method_7888(stack, new class_1937(true), host.player, 0, false);
        assertNull(ep(stack).get(0));
        host.run("tick");
        assertEquals(List.of(100.0, 1000.0, 0.25, 2000.0), ep(stack));
    }
}
