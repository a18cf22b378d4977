package io.github.manasmods.tensura.registry.item.misc;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_9331;

/** Stand-in for Tensura's data component types: the EP values and the evolution target. */
public final class TensuraDataComponents {
    public static final Supplier<class_9331<Double>> EP = type("ep");
    public static final Supplier<class_9331<Double>> MAX_EP = type("max_ep");
    public static final Supplier<class_9331<Double>> EP_GAIN = type("ep_gain");
    public static final Supplier<class_9331<Double>> EP_DURABILITY = type("ep_durability");
    public static final Supplier<class_9331<class_2960>> EVOLUTION = type("evolution");

    private static <T> Supplier<class_9331<T>> type(String name) {
        class_9331<T> type = new class_9331<>("tensura:" + name);
        return () -> type;
    }
}
