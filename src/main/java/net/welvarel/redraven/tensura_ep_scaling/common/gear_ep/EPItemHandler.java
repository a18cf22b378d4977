/*
 * Keeps a static table from item registry id to EPItem, filled from JSON data files and queried by
 * ItemUtils and ItemEvoEvent. reload clears the table and then loads three resource directories in
 * a fixed order. That order sets precedence, because gear_existence entries are put
 * unconditionally while parseObject keeps the first entry for an id. A file that fails to read or
 * parse is printed and skipped without stopping the others.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.gear_ep;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.server.MinecraftServer;
import net.welvarel.redraven.tensura_ep_scaling.common.ItemUtils;

public class EPItemHandler {
    private static final HashMap<class_2960, EPItem> EP_ITEMS = new HashMap<>();

    /**
     * Requires the keys startingEP, maxEP, epGain and item. A missing key throws, and the calling
     * loader catches that for the whole file, so one bad entry in a group drops every entry after
     * it.
     */
    private static void parseObject(JsonObject jsonObject) {
        double startingEP = jsonObject.get("startingEP").getAsDouble();
        double maxEP = jsonObject.get("maxEP").getAsDouble();
        double epGain = jsonObject.get("epGain").getAsDouble();
        class_1792 item = ItemUtils.getItem(class_2960.method_60654(jsonObject.get("item").getAsString()));
        class_1792 evoItem = class_1802.field_8162;
        if (jsonObject.has("evoItem")) {
            evoItem = ItemUtils.getItem(class_2960.method_60654(jsonObject.get("evoItem").getAsString()));
        }
        // An unknown item id, or an id already in the table, is skipped, so the first loaded
        // definition wins over any later one.
        if (item == null || EP_ITEMS.containsKey(item.arch$registryName())) return;

        EP_ITEMS.put(item.arch$registryName(), new EPItem(item, evoItem, startingEP, maxEP, epGain));
        System.out.println("ADDED ITEM [" + item.arch$registryName() + "] TO EP ITEMS");
    }

    public static void loadTensuraGear(class_3300 resourceManager) {
        Map<class_2960, class_3298> resources = resourceManager.method_14488("gear_existence", path -> path.method_12832().endsWith(".json"));

        resources.forEach((id, resource) -> {
            try (BufferedReader reader = resource.method_43039()) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                // minEP becomes the starting EP, and the optional evolution key names the next
                // item.
                class_1792 item = ItemUtils.getItem(class_2960.method_60654(json.get("type").getAsString()));
                double startingEP = json.get("minEP").getAsDouble();
                double maxEP = json.get("maxEP").getAsDouble();

                if (item == null) return;
                class_1792 evoItem = class_1802.field_8162;
                if (json.has("evolution")) {
                    evoItem = ItemUtils.getItem(class_2960.method_60654(json.get("evolution").getAsString()));
                }

                // Uses put without a containsKey check, so a later gear_existence file for the
                // same item replaces an earlier one.
                EP_ITEMS.put(item.arch$registryName(), new EPItem(item, evoItem, startingEP, maxEP, true));
                System.out.println("ADDED ITEM [" + item.arch$registryName() + "] TO EP ITEMS");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void loadGroupItems(class_3300 resourceManager) {
        Map<class_2960, class_3298> resources = resourceManager.method_14488("epscaling_item_groups", path -> path.method_12832().endsWith(".json"));

        resources.forEach((id, resource) -> {
            try (BufferedReader reader = resource.method_43039()) {
                JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                // Each group file holds a "group" array whose elements use the same format that
                // parseObject reads.
                JsonArray group = root.getAsJsonArray("group");
                for (JsonElement element : group) {
                    parseObject(element.getAsJsonObject());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void loadItems(class_3300 resourceManager) {
        Map<class_2960, class_3298> resources = resourceManager.method_14488("epscaling_items", path -> path.method_12832().endsWith(".json"));

        resources.forEach((id, resource) -> {
            try (BufferedReader reader = resource.method_43039()) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                parseObject(json);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static boolean hasEP(class_1792 item) {
        return EP_ITEMS.containsKey(item.arch$registryName());
    }
    public static EPItem getItemEP(class_1792 item) {
        if (!EPItemHandler.hasEP(item)) return null;
        return EP_ITEMS.get(item.arch$registryName());
    }

    public static void reload(class_3300 resourceManager) {
        // Clearing first means entries removed from the data disappear on reload. The load order
        // gives gear_existence priority, then group files, then single item files.
        EP_ITEMS.clear();

        loadTensuraGear(resourceManager);
        loadGroupItems(resourceManager);
        loadItems(resourceManager);
    }

    /**
     * Runs the same rebuild that the reload command triggers.
     */
    public static void init(MinecraftServer server) {
        reload(server.method_34864());
    }
}
