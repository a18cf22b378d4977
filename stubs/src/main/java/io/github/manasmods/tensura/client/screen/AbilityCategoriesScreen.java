package io.github.manasmods.tensura.client.screen;

import java.util.ArrayList;
import java.util.List;

import io.github.manasmods.tensura.client.screen.widgets.SimpleButton;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Stand-in for Tensura's ability categories screen: only the skill category button that the mod's
 * client mixin redirects. No client runs here.
 */
public class AbilityCategoriesScreen {
    private final List<SimpleButton> buttons = new ArrayList<>();

    protected void addSkillCategories() {
        class_2561 skills = class_2561.method_43470("Skills");
        buttons.add(new SimpleButton(0, 0, 24, 24, class_2960.method_60654("tensura:skills"), skills, skills, button -> {}));
    }
}
