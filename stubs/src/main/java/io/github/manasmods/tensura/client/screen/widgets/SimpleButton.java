package io.github.manasmods.tensura.client.screen.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;

/** Stand-in for Tensura's image button; only its constructor. No client runs here. */
public class SimpleButton extends class_4185 {
    public SimpleButton(int x, int y, int width, int height, class_2960 texture, class_2561 message, class_2561 tooltip, class_4185.class_4241 onPress) {
    }
}
