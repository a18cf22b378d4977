package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for a Minecraft living entity: a stack in each equipment slot. */
public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world) {
        super(world);
    }

    /**
     * An empty slot gets a new air stack, stored in the map, where Minecraft returns its shared
     * empty stack.
     */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.computeIfAbsent(slot, s -> new class_1799(class_1802.field_8162));
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(slotOf(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(slotOf(hand), stack);
    }

    private static class_1304 slotOf(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }
}
