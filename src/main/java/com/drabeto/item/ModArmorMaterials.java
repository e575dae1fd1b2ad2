/*
 * Supplies five armor materials as enum constants, each fixing a name, durability multiplier, four
 * per-slot protection values, enchantability, equip sound, toughness, knockback resistance and a
 * repair-ingredient supplier. The per-slot getters index arrays with slot.method_5927(), so that
 * value must fall in 0 to 3. method_7696 combines a shared base table with the constant's
 * multiplier, while method_7697 reads the constant's own array. The four lesser constants share
 * multiplier 33 and protection {3, 6, 8, 3}, differing in name, sound and, for TIDECALLER,
 * toughness. ZENITH raises the multiplier, protection and toughness and alone has nonzero
 * knockback resistance.
 */
package com.drabeto.item;

import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3528;

public enum ModArmorMaterials implements class_1741 {

    // Inferno Crown - Gold-like
    INFERNO(
            "gold",
            33,
            new int[] { 3, 6, 8, 3 },  // boots, leggings, chestplate, helmet
            0,
            class_3417.field_14761,
            0.0f,
            0.0f,
            () -> class_1856.field_9017
    ),

    // Tidecaller Crown - Diamond-like
    TIDECALLER(
            "diamond",
            33,
            new int[] { 3, 6, 8, 3 },
            0,
            class_3417.field_15103,
            2.0f,
            0.0f,
            () -> class_1856.field_9017
    ),

    // Zephyr Crown - Chainmail-like
    ZEPHYR(
            "chainmail",
            33,
            new int[] { 3, 6, 8, 3 },
            0,
            class_3417.field_15191,
            0.0f,
            0.0f,
            () -> class_1856.field_9017
    ),

    // Titan Crown - Iron-like
    TITAN(
            "iron",
            33,
            new int[] { 3, 6, 8, 3 },
            0,
            class_3417.field_14862,
            0.0f,
            0.0f,
            () -> class_1856.field_9017
    ),

    // Zenith Crown - Netherite-like (best)
    ZENITH(
            "netherite",
            40,
            new int[] { 4, 7, 9, 4 },
            0,
            class_3417.field_21866,
            3.0f,
            0.1f,
            () -> class_1856.field_9017
    );

    /**
     * Indexed by slot.method_5927() and multiplied by durabilityMultiplier; for example, index 3
     * gives 11 × 33 = 363 for INFERNO and 11 × 40 = 440 for ZENITH.
     */
    private static final int[] BASE_DURABILITY = { 13, 15, 16, 11 };

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Needs four entries, read with the same slot index as BASE_DURABILITY; the array passed in is
     * stored as it is.
     */
    private final int[] protectionAmounts;
    private final int enchantability;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final class_3528<class_1856> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts,
                      int enchantability, class_3414 equipSound, float toughness,
                      float knockbackResistance, Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // The supplier is wrapped once here and read back through method_15332 each time
        // method_7695 is called.
        this.repairIngredient = new class_3528<>(repairIngredient);
    }

    @Override
    public int method_7696(class_1304 slot) {
        return BASE_DURABILITY[slot.method_5927()] * this.durabilityMultiplier;
    }

    @Override
    public int method_7697(class_1304 slot) {
        return this.protectionAmounts[slot.method_5927()];
    }

    @Override
    public int method_7699() {
        return this.enchantability;
    }

    @Override
    public class_3414 method_7698() {
        return this.equipSound;
    }

    @Override
    public class_1856 method_7695() {
        return this.repairIngredient.method_15332();
    }

    @Override
    public String method_7694() {
        return this.name;
    }

    @Override
    public float method_7700() {
        return this.toughness;
    }

    @Override
    public float method_24355() {
        return this.knockbackResistance;
    }
}
