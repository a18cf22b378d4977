package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's item stack: an item and its data components. */
public class class_1799 extends ItemStack {
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        super(item);
    }

    public class_1792 method_7909() {
        return getItem();
    }

    /**
     * Only air counts as empty, because this stub has no count; Minecraft also treats a count of
     * zero as empty.
     */
    public boolean method_7960() {
        return getItem() == class_1802.field_8162;
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    /** Sets a component and returns its previous value. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public class_9323 method_57353() {
        return new class_9323(components);
    }

    public void method_57365(class_9323 map) {
        components.putAll(map.entries());
    }
}
