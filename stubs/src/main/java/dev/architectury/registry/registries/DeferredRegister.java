/*
 * Unlike Architectury's, register(id, entry) here returns nothing instead of a RegistrySupplier,
 * and register() puts every entry into the registry at once.
 */
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for Architectury's deferred register: entries go into the registry on {@code register()}. */
public final class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key.value());
    }

    public void register(String id, Supplier<? extends T> entry) {
        entries.put(id, entry);
    }

    public void register() {
        entries.forEach((id, entry) -> registry.register(class_2960.method_60654(modId + ":" + id), entry.get()));
    }
}
