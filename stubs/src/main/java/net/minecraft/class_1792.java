package net.minecraft;

/**
 * Stand-in for Minecraft's item. {@code arch$registryName()} is the member Architectury injects on
 * the real game: the id the item is registered under.
 */
public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    /** Called every tick while the stack is in an inventory; a plain item does nothing. */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_2960 arch$registryName() {
        return class_7923.field_41178.getId(this);
    }

    @Override
    public String toString() {
        return String.valueOf(arch$registryName());
    }

    /** Stand-in for the item settings: stack size and durability, which nothing here reads. */
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            return this;
        }
    }
}
