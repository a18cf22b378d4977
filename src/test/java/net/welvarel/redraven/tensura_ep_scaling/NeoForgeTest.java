/*
 * Starts the mod by constructing its NeoForge class, with Sophisticated Backpacks marked as
 * loaded. It then checks registration, the command, and a backpack's evolution on a kill.
 */
package net.welvarel.redraven.tensura_ep_scaling;

import static net.welvarel.redraven.tensura_ep_scaling.TestPacks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import examplehost.ExampleHost;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod started as NeoForge starts it, with Sophisticated Backpacks loaded beside. */
class NeoForgeTest {
    @TempDir
    static Path pack;
    static ExampleHost host;

    @BeforeAll
    static void start() throws Exception {
        // Start equals max at 8, so one kill evolves the backpack into the iron one.
        write(pack, "epscaling_items/backpack.json", entry("sophisticatedbackpacks:backpack", 8, 8, 1, "sophisticatedbackpacks:iron_backpack"));
        write(pack, "epscaling_items/iron_backpack.json", entry("sophisticatedbackpacks:iron_backpack", 0, 50, 2));
        write(pack, "epscaling_items/stick.json", entry("minecraft:stick", 8, 8, 1, "minecraft:shield"));
        host = new ExampleHost("neoforge", pack, List.of("sophisticatedbackpacks"));
    }

    @Test
    void neoForgeConstructorRegistersItemsAndCommands() throws Exception {
        assertNotNull(item("tensura_ep_scaling:test_item"));
        // A level-2 source is enough to run the command.
        assertEquals(1, host.dispatcher.execute("reloadScalingEP", new class_2168(host.server, 2)));
    }

    @Test
    void killEvolvesABackpackIntoABiggerOne() throws Exception {
        host.run("give chest sophisticatedbackpacks:backpack");
        host.run("give mainhand minecraft:stick");
        host.run("kill");
        class_1799 backpack = host.player.method_6118(class_1304.field_6174);
        assertSame(item("sophisticatedbackpacks:iron_backpack"), backpack.method_7909());
        // EP and durability of 8 carry over from the backpack; the max of 50 and the gain of 2
        // come from the iron_backpack entry.
        assertEquals(List.of(8.0, 50.0, 2.0, 8.0), ep(backpack));
        // 54 and 2 are the counts the host registers iron_backpack with, so the slots follow the
        // new item.
        assertEquals(List.of(54, 2), List.of(backpack.method_57824(BackpackWrapper.SLOTS), backpack.method_57824(BackpackWrapper.UPGRADE_SLOTS)));
        // The stick in the main hand is also at its max and has an evolution, yet it gets no
        // backpack slots.
        assertFalse(host.player.method_6118(class_1304.field_6173).method_57826(BackpackWrapper.SLOTS));
    }
}
