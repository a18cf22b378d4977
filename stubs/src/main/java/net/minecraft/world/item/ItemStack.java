package net.minecraft.world.item;

import net.minecraft.class_1792;

/**
 * Stand-in for Minecraft's item stack under its Mojang name, as NeoForge code sees it;
 * {@code class_1799} is the same stack under its intermediary name.
 */
public class ItemStack {
    private final class_1792 item;

    public ItemStack(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() {
        return item;
    }
}
