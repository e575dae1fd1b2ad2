/*
 * One class serves all five crowns, and instances are told apart only by identity against the
 * ModItems fields. method_7851 keeps every line the superclass added and appends one
 * translation-key line for the matching crown, or nothing for an instance that matches none of
 * them. method_7870 returns false and method_7886 returns true for every stack.
 */
package com.drabeto.item;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

import org.jetbrains.annotations.Nullable;

/**
 * Custom ArmorItem that shows a tooltip per crown, always glints and cannot be enchanted.
 */
public class CrownItem extends class_1738 {

    public CrownItem(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        // Detailed description per crown
        if (this == ModItems.CROWN_INFERNO) {
            // The == check works because each ModItems crown field holds the single instance that
            // was registered.
            tooltip.add(new class_2588("item.drabeto.crown_inferno.tooltip"));
        } else if (this == ModItems.CROWN_TIDECALLER) {
            tooltip.add(new class_2588("item.drabeto.crown_tidecaller.tooltip"));
        } else if (this == ModItems.CROWN_ZEPHYR) {
            tooltip.add(new class_2588("item.drabeto.crown_zephyr.tooltip"));
        } else if (this == ModItems.CROWN_TITAN) {
            tooltip.add(new class_2588("item.drabeto.crown_titan.tooltip"));
        } else if (this == ModItems.CROWN_ZENITH) {
            tooltip.add(new class_2588("item.drabeto.crown_zenith.tooltip"));
        }
    }

    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
