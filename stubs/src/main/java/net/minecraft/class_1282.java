package net.minecraft;

/**
 * Stand-in for a Minecraft damage source: the entity that dealt the damage directly (an arrow, or
 * the attacker itself in melee) and the attacker it is credited to; either may be null.
 */
public class class_1282 {
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_1297 source, class_1297 attacker) {
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
