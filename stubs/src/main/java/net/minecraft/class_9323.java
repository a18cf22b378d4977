package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's component map: a copy of a stack's components, in their order. */
public record class_9323(Map<class_9331<?>, Object> entries) {
    public class_9323 {
        entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
