// Minecraft 1.18.2 stand-in: EnchantmentHelper.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    /**
     * A repeated enchantment keeps its first level here; Minecraft's map keeps the last one read.
     */
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        Map<class_1887, Integer> levels = new LinkedHashMap<>();
        stack.enchantments.forEach(e -> levels.putIfAbsent(e.getKey(), e.getValue()));
        return levels;
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return method_8222(stack).getOrDefault(enchantment, 0);
    }
}
