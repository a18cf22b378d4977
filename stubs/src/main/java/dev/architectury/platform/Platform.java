package dev.architectury.platform;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Architectury's platform: answers from the mod ids the host loaded. */
public final class Platform {
    /** Filled by the host before it loads the mod. */
    public static final Set<String> LOADED_MODS = new HashSet<>();

    public static boolean isModLoaded(String id) {
        return LOADED_MODS.contains(id);
    }
}
