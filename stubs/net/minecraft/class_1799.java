// Minecraft 1.18.2 stand-in: ItemStack, carrying its enchantments.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private final int count;
    final List<Map.Entry<class_1887, Integer>> enchantments = new ArrayList<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.addAll(enchantments);
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.add(Map.entry(enchantment, level));
    }

    public void method_7982(class_1937 world, class_1657 player, int amount) {
        // The amount is ignored, whereas Minecraft also adds it to the player's crafted-item
        // statistic.
        item.method_7843(this, world, player);
    }
}
