// Minecraft 1.18.2 stand-in: PlayerInventory: 36 main, 4 armor and 1 offhand slots, numbered in that order.
package net.minecraft;

import java.util.List;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;
    private final List<class_2371<class_1799>> combinedInventory = List.of(field_7547, field_7548, field_7544);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /** Puts the stack in the first empty main slot; false when there is none. */
    public boolean method_7394(class_1799 stack) {
        // Minecraft first tops up a matching stack and rejects an empty one; this stub never
        // merges stacks.
        for (int slot = 0; slot < field_7547.size(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                field_7547.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    public void method_7388() {
        for (class_2371<class_1799> list : combinedInventory) {
            for (int slot = 0; slot < list.size(); slot++) {
                if (!list.get(slot).method_7960()) field_7546.method_7328(list.get(slot), true);
                list.set(slot, class_1799.field_8037);
            }
        }
    }

    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : combinedInventory) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : combinedInventory) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }
}
