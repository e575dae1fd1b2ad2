/*
 * Sword item built on class_1834.field_22033, with 3 and -2.4f passed to the superclass. Its
 * method_7843 runs the superclass first and then applyEnchants on the same stack; ModEvents also
 * calls applyEnchants for the sword it gives with CROWN_INFERNO. field_9118 with 5 is shared with
 * SpecialAxeItem.
 */
package com.drabeto.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1893;
import net.minecraft.class_1937;

// ─── Weapon: Inferno Sword ──────────────────────────────────────────────────
public class SpecialSwordItem extends class_1829 {
    public SpecialSwordItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, 3, -2.4f, settings);
    }

    @Override
    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
        super.method_7843(stack, world, player);
        applyEnchants(stack);
    }

    public static void applyEnchants(class_1799 stack) {
        stack.method_7978(class_1893.field_9124, 2);
        stack.method_7978(class_1893.field_9118, 5);
        stack.method_7978(class_1893.field_9119, 3);
    }

    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }
}
