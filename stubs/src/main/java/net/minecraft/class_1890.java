package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's enchantment helper: enchantments are a component of the stack. */
public final class class_1890 {
    private static final class_9331<class_9304> ENCHANTMENTS = new class_9331<>("minecraft:enchantments");

    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_57825(ENCHANTMENTS, new class_9304(Map.of()));
    }

    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        stack.method_57379(ENCHANTMENTS, enchantments);
    }
}
