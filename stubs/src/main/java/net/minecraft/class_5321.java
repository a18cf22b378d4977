package net.minecraft;

/** Stand-in for Minecraft's registry key; here it carries the registry it names. */
public record class_5321<T>(class_2960 id, T value) {
}
