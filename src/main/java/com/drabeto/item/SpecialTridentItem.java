/*
 * Trident item built from its settings alone. method_7843 defers to the superclass and then runs
 * applyEnchants on that stack, and ModEvents calls applyEnchants on the trident given with
 * CROWN_TIDECALLER. field_9119 with 3 appears in all four weapon classes' enchant sets.
 */
package com.drabeto.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1893;
import net.minecraft.class_1937;

// ─── Weapon: Tidecaller Trident ─────────────────────────────────────────────
public class SpecialTridentItem extends class_1835 {
    public SpecialTridentItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
        super.method_7843(stack, world, player);
        applyEnchants(stack);
    }

    public static void applyEnchants(class_1799 stack) {
        stack.method_7978(class_1893.field_9106, 5);
        stack.method_7978(class_1893.field_9120, 3);
        stack.method_7978(class_1893.field_9119, 3);
    }

    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
