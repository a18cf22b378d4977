package net.welvarel.redraven.tensura_ep_scaling;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.welvarel.redraven.tensura_ep_scaling.common.ItemUtils;

/** Test data packs ({@code data/test/<path>}), and what the tests read off items and stacks. */
final class TestPacks {
    static void write(Path pack, String path, String json) throws IOException {
        // Every test file lands under the namespace test, as data/test/<path>.
        Path file = pack.resolve("data/test/" + path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** An epscaling entry: item, startingEP, maxEP, epGain and, when given, evoItem. */
    static String entry(String item, double startingEP, double maxEP, double epGain, String... evoItem) {
        // Only the first evoItem is used. Doubles print with a decimal, so
        // entry("minecraft:stick", 5, 5, 0.1) writes "startingEP": 5.0, "maxEP": 5.0, "epGain":
        // 0.1.
        return "{\"item\": \"" + item + "\", \"startingEP\": " + startingEP + ", \"maxEP\": " + maxEP + ", \"epGain\": " + epGain
                + Arrays.stream(evoItem).map(evo -> ", \"evoItem\": \"" + evo + "\"").findFirst().orElse("") + "}";
    }

    static class_1792 item(String id) {
        // An id without a namespace, such as "stick", resolves in minecraft.
        return ItemUtils.getItem(class_2960.method_60654(id));
    }

    /** EP, max EP, EP gain and EP durability. */
    static List<Double> ep(class_1799 stack) {
        // Arrays.asList, because an absent component gives null, which List.of would reject.
        return Arrays.asList(stack.method_57824(TensuraDataComponents.EP.get()), stack.method_57824(TensuraDataComponents.MAX_EP.get()),
                stack.method_57824(TensuraDataComponents.EP_GAIN.get()), stack.method_57824(TensuraDataComponents.EP_DURABILITY.get()));
    }
}
