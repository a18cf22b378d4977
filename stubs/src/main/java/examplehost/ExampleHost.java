/*
 * Everything the mod sees lives in static registries, events and the loaded-mod set. The
 * constructor fills these in order: mod ids and items first, then the mod, then the server,
 * commands and SERVER_STARTED.
 */
package examplehost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.platform.Platform;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

/**
 * Example host: plays the game's and the mod loader's part, and no more. It registers a few items,
 * loads the mod as Fabric or NeoForge would, starts a server over a data pack folder and lets one
 * player play from standard input.
 * Arguments: {@code fabric|neoforge <data pack folder> [mod ids loaded beside]}.
 */
public final class ExampleHost {
    private static final String NEOFORGE_MOD = "net.welvarel.redraven.tensura_ep_scaling.neoforge.TensuraEPScalingNeoForge";
    private static final List<String> VANILLA_ITEMS = List.of("wooden_sword", "stone_sword", "iron_sword", "diamond_sword", "iron_helmet", "diamond_helmet", "shield", "stick");

    public final class_1937 world = new class_1937(false);
    public final class_1657 player = new class_1657(world);
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final MinecraftServer server;
    private class_2168 playerSource;

    public ExampleHost(String loader, Path pack, List<String> mods) throws ReflectiveOperationException, IOException {
        Platform.LOADED_MODS.addAll(mods);
        VANILLA_ITEMS.forEach(id -> class_7923.field_41178.register(class_2960.method_60654(id), new class_1792(new class_1792.class_1793())));
        if (Platform.isModLoaded("sophisticatedbackpacks")) {
            registerBackpack("backpack", 27, 1);
            registerBackpack("iron_backpack", 54, 2);
            registerBackpack("gold_backpack", 81, 3);
        }
        loadMod(loader);
        server = new MinecraftServer(new class_3300(pack));
        playerSource = new class_2168(server, 0);
        CommandRegistrationEvent.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.field_25419);
        LifecycleEvent.SERVER_STARTED.invoker().stateChanged(server);
    }

    private static void registerBackpack(String id, int slots, int upgradeSlots) {
        class_7923.field_41178.register(class_2960.method_60654("sophisticatedbackpacks:" + id), new BackpackItem(slots, upgradeSlots));
    }

    /** Fabric calls the main entrypoint that fabric.mod.json names; NeoForge constructs the @Mod class, here by name. */
    private static void loadMod(String loader) throws ReflectiveOperationException, IOException {
        if (loader.equals("fabric")) {
            try (Reader json = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                // Only the first main entrypoint is read and run, while Fabric Loader runs every
                // main entrypoint that is listed.
                String main = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
                ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
            }
        } else if (loader.equals("neoforge")) {
            // Only a no-argument constructor is tried, while NeoForge can also pass arguments such
            // as the mod's event bus.
            Class.forName(NEOFORGE_MOD).getConstructor().newInstance();
        } else {
            throw new IllegalArgumentException("no such loader: " + loader);
        }
    }

    /** Runs one line of the player's input and returns what to print. */
    public String run(String line) throws CommandSyntaxException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "give" -> {
                class_1304 slot = slot(words.length == 3 ? words[1] : "");
                class_1792 item = class_7923.field_41178.method_17966(class_2960.method_60654(words[2]))
                        .orElseThrow(() -> new IllegalArgumentException("unknown item: " + words[2]));
                player.method_5673(slot, new class_1799(item));
            }
            // Unlike the game, nothing is hurt or removed: the death event fires for a new living
            // entity, with the player as both source entities.
            case "kill" -> EntityEvent.LIVING_DEATH.invoker().die(new class_1309(world), new class_1282(player, player));
            case "die" -> EntityEvent.LIVING_DEATH.invoker().die(new class_1309(world), new class_1282(null, null));
            case "tick" -> {
                for (class_1304 slot : class_1304.values()) {
                    class_1799 stack = player.method_6118(slot);
                    // Only equipped stacks are ticked, each with its slot's ordinal as the index,
                    // unlike the game, which ticks the whole inventory.
                    stack.method_7909().method_7888(stack, world, player, slot.ordinal(), slot == class_1304.field_6173);
                }
            }
            case "show" -> {
                StringBuilder shown = new StringBuilder();
                for (class_1304 slot : class_1304.values()) {
                    class_1799 stack = player.method_6118(slot);
                    if (!stack.method_7960())
                        shown.append(slot.method_5923()).append(": ").append(stack.method_7909()).append(' ').append(stack.method_57353().entries()).append('\n');
                }
                return shown.length() == 0 ? "nothing equipped" : shown.toString().trim();
            }
            // op only raises the command source to level 4; there is no operator list.
            case "op" -> playerSource = new class_2168(server, 4);
            default -> {
                if (!line.startsWith("/"))
                    throw new IllegalArgumentException("commands: give <slot> <item id>, kill, die, tick, show, op, /<command>");
                return "command returned " + dispatcher.execute(line.substring(1), playerSource);
            }
        }
        return "ok";
    }

    private static class_1304 slot(String name) {
        return Arrays.stream(class_1304.values()).filter(slot -> slot.method_5923().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("usage: give <mainhand|offhand|head|chest|legs|feet> <item id>"));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("usage: fabric|neoforge <data pack folder> [mod ids loaded beside, e.g. sophisticatedbackpacks]");
            return;
        }
        ExampleHost host = new ExampleHost(args[0], Path.of(args[1]), List.of(args).subList(2, args.length));
        System.out.println("server started; type give <slot> <item id>, kill, die, tick, show, op or /<command>");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) continue;
            try {
                System.out.println(host.run(line));
            } catch (CommandSyntaxException | IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
