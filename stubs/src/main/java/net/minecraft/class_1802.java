package net.minecraft;

/** Stand-in for Minecraft's item list: only air, the empty item. */
public final class class_1802 {
    public static final class_1792 field_8162 = class_7923.field_41178.register(class_2960.method_60654("air"), new class_1792(new class_1792.class_1793()));
}
