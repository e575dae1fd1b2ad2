// Minecraft 1.18.2 stand-in: ItemEntity.
package net.minecraft;

/**
 * Minecraft's item entity also has a world, a position and a velocity; this one only holds the
 * stack.
 */
public class class_1542 {
    private final class_1799 stack;

    public class_1542(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }
}
