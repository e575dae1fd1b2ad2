/*
 * Axe item built on class_1834.field_22033, with 5.0f and -3.0f passed to the superclass. After
 * the superclass's method_7843 runs, the same stack gets three method_7978 calls from
 * applyEnchants, which ModEvents also calls on the axe it hands out with CROWN_TITAN.
 */
package com.drabeto.item;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_1893;
import net.minecraft.class_1937;

// ─── Weapon: Titan Axe ──────────────────────────────────────────────────────
public class SpecialAxeItem extends class_1743 {
    public SpecialAxeItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, 5.0f, -3.0f, settings);
    }

    @Override
    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
        super.method_7843(stack, world, player);
        applyEnchants(stack);
    }

    public static void applyEnchants(class_1799 stack) {
        stack.method_7978(class_1893.field_9118, 5);
        stack.method_7978(class_1893.field_9131, 5);
        stack.method_7978(class_1893.field_9119, 3);
    }

    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }
}
