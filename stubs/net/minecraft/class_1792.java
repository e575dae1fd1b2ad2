// Minecraft 1.18.2 stand-in: Item and Item.Settings.
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public int method_7882() {
        return maxCount;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public boolean method_7886(class_1799 stack) {
        return !class_1890.method_8222(stack).isEmpty();
    }

    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
    }

    @Override
    public String toString() {
        // Unregistered items throw NullPointerException here, whereas Minecraft's item registry
        // gives its default id.
        return class_2378.field_11142.method_10221(this).method_12832();
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
