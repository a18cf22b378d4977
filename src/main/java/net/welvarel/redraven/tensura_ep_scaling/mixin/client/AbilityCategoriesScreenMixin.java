/*
 * Redirects each SimpleButton construction inside the ability screen's addSkillCategories method
 * through one handler, which currently forwards every argument unchanged so the buttons look and
 * act as before, leaving a single place to alter their position, size, texture, text or press
 * action.
 */
package net.welvarel.redraven.tensura_ep_scaling.mixin.client;

import io.github.manasmods.tensura.client.screen.AbilityCategoriesScreen;
import io.github.manasmods.tensura.client.screen.widgets.SimpleButton;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin merges these members into AbilityCategoriesScreen when it loads, so the redirect runs as
 * part of that screen.
 */
@Mixin(AbilityCategoriesScreen.class)
public class AbilityCategoriesScreenMixin {
    // Intercepts the skill category button construction and builds it from the original arguments.
    @Redirect(method = "addSkillCategories()V", at = @At(value = "NEW", target = "(IIIILnet/minecraft/class_2960;Lnet/minecraft/class_2561;Lnet/minecraft/class_2561;Lnet/minecraft/class_4185$class_4241;)Lio/github/manasmods/tensura/client/screen/widgets/SimpleButton;"))
    private SimpleButton onAddSkillCategories(int x, int y, int width, int height, class_2960 resourceLocation, class_2561 component, class_2561 tooltip, class_4185.class_4241 onPress) {
        // Parameter order must match the target descriptor: four ints, then the texture id, two
        // text components and the press handler.
        return new SimpleButton(x, y, width, height, resourceLocation, component, tooltip, onPress);
    }
}
