package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's item enchantments: enchantment id to level. */
public record class_9304(Map<String, Integer> levels) {
    @Override
    public String toString() {
        return levels.toString();
    }
}
