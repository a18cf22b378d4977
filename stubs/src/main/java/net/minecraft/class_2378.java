package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for a Minecraft registry: entries by id, and ids by entry. */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /**
     * Registering an id twice silently replaces the entry here; Minecraft rejects duplicate ids.
     */
    public <V extends T> V register(class_2960 id, V entry) {
        entries.put(id, entry);
        ids.put(entry, id);
        return entry;
    }

    public boolean method_10250(class_2960 id) {
        return entries.containsKey(id);
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public class_2960 getId(T entry) {
        return ids.get(entry);
    }
}
