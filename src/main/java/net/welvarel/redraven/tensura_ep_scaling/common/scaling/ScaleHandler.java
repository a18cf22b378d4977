/*
 * Builds a static map from item registry name to ItemScale by reading JSON files from the server's
 * resource manager. init and reload both run loadItemGroups and then loadItems. loadItemGroups
 * reads files under item_groups, each holding a group array, and loadItems reads files under
 * items, each a single object. Both pass every object to parseObject. parseObject keeps only the
 * first entry per item, so a group entry beats a single-item file for the same item. hasScale and
 * getScaleForItem then read the filled map.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.scaling;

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

public class ScaleHandler {
	/**
	 * Keyed by registry name, so lookups compare names rather than item instances; only
	 * parseObject adds entries.
	 */
	private static final HashMap<class_2960, ItemScale> ITEMS = new HashMap<>();

	private static void parseObject(JsonObject jsonObject) {
		// startingEP, maxEP, epGain and item are required: a missing key makes get return null and
		// the chained call throws, which the calling loader catches and logs.
		double startEP = jsonObject.get("startingEP").getAsDouble();
		double maxEP = jsonObject.get("maxEP").getAsDouble();
		double epGain = jsonObject.get("epGain").getAsDouble();
		String itemString = jsonObject.get("item").getAsString();
		class_1792 item = ItemUtils.getItem(class_2960.method_60654(itemString));
		// Kept as is when the object has no evoItem key.
		class_1792 evoItem = class_1802.field_8162;
		if (jsonObject.has("evoItem")) {
			evoItem = ItemUtils.getItem(class_2960.method_60654(jsonObject.get("evoItem").getAsString()));
		}
		// The first definition of an item wins; later duplicates are ignored
		if (item != null && !ITEMS.containsKey(item.arch$registryName())) {
			ITEMS.put(item.arch$registryName(), new ItemScale(startEP, maxEP, epGain, evoItem, item));
			System.out.println("ADDED ITEM [" + item.arch$registryName() + "] TO SCALING ITEMS");
		}
	}

	public static void loadItemGroups(class_3300 resourceManager) {
		Map<class_2960, class_3298> resources = resourceManager.method_14488("item_groups", path -> path.method_12832().endsWith(".json"));
		System.out.println("STARTED LOADING ITEM SCALING GROUPS CONFIG");
		resources.forEach((id, resource) -> {
			try (BufferedReader reader = resource.method_43039()) {
				JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
				JsonArray group = root.getAsJsonArray("group");
				// An exception on one element abandons the rest of this file, but elements already
				// parsed stay in ITEMS.
				for (JsonElement element : group) {
					parseObject(element.getAsJsonObject());
				}
			} catch (Exception e) {
				System.err.println("Failing to read " + id);
				e.printStackTrace();
			}
		});
		System.out.println("FINISHED LOADING ITEM SCALING GROUPS CONFIG");
	}

	public static void loadItems(class_3300 resourceManager) {
		Map<class_2960, class_3298> resources = resourceManager.method_14488("items", path -> path.method_12832().endsWith(".json"));
		System.out.println("STARTED LOADING SCALING ITEMS CONFIG");
		resources.forEach((id, resource) -> {
			try (BufferedReader reader = resource.method_43039()) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				parseObject(json);
			} catch (Exception e) {
				System.err.println("Failing to read " + id);
				e.printStackTrace();
			}
		});
		System.out.println("FINISHED LOADING SCALING ITEMS CONFIG");
	}

	public static void reload(MinecraftServer server) {
		// Clearing first matters: with first-wins parsing, old entries would otherwise shadow
		// changed configs.
		ITEMS.clear();
		loadItemGroups(server.method_34864());
		loadItems(server.method_34864());
	}

	public static boolean hasScale(class_1792 item) {
		return ITEMS.containsKey(item.arch$registryName());
	}

	public static ItemScale getScaleForItem(class_1792 item) {
		if (!hasScale(item)) {
			// Null when the item has no scale, so callers must check the result or call hasScale
			// first.
			return null;
		}
		return ITEMS.get(item.arch$registryName());
	}

	/**
	 * Unlike reload this does not clear ITEMS, so any entries already present are kept and win
	 * over newly read ones.
	 */
	public static void init(MinecraftServer server) {
		loadItemGroups(server.method_34864());
		loadItems(server.method_34864());
	}
}
