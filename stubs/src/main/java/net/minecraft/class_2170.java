package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

/** Stand-in for Minecraft's command manager: literal commands and the registration environment. */
public final class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /** Where commands are registered; here only every environment. */
    public enum class_5364 {
        field_25419
    }
}
