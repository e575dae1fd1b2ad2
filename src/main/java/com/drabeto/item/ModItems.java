/*
 * Creates and registers the mod's nine items as static final fields and then builds CROWNS_GROUP
 * from them. All of this runs once, in declaration order, when the class is first initialized.
 * Each field holds the instance returned by register, which places the item under DrabeTo.id(name)
 * through class_2378.method_10230. Every item is limited by maxCount(1).
 */
package com.drabeto.item;

import com.drabeto.DrabeTo;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1304;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Registry class for all Crowns Mod items.
 *
 * Registers:
 *   - Crown helmet items (one per element)
 *   - Corresponding weapon tools (enchanted when crafted)
 *   - Creative tab to show all items in one place
 */
public class ModItems {

    // ─── Crown Helmets ──────────────────────────────────────────────────────

    public static final class_1792 CROWN_INFERNO    = register("crown_inferno",    new CrownItem(ModArmorMaterials.INFERNO,    class_1304.field_6169, new FabricItemSettings().maxCount(1)));
    public static final class_1792 CROWN_TIDECALLER = register("crown_tidecaller", new CrownItem(ModArmorMaterials.TIDECALLER, class_1304.field_6169, new FabricItemSettings().maxCount(1)));
    public static final class_1792 CROWN_ZEPHYR    = register("crown_zephyr",     new CrownItem(ModArmorMaterials.ZEPHYR,     class_1304.field_6169, new FabricItemSettings().maxCount(1)));
    public static final class_1792 CROWN_TITAN      = register("crown_titan",      new CrownItem(ModArmorMaterials.TITAN,      class_1304.field_6169, new FabricItemSettings().maxCount(1)));
    /**
     * CROWN_ZENITH is left out of the random first-join pick in ModEvents but counts for all three
     * passive checks there, and it also supplies the CROWNS_GROUP icon.
     */
    public static final class_1792 CROWN_ZENITH     = register("crown_zenith",     new CrownItem(ModArmorMaterials.ZENITH,     class_1304.field_6169, new FabricItemSettings().maxCount(1)));

    // ─── Corresponding Weapons ───────────────────────────────────────────────

    public static final class_1792 INFERNO_SWORD    = register("inferno_sword",    new SpecialSwordItem(new FabricItemSettings().maxCount(1)));
    /**
     * Weapon stacks get enchantments only from each class's applyEnchants, which runs on
     * method_7843 or when ModEvents calls it; the creative-tab stacks below are built without it.
     */
    public static final class_1792 TIDECALLER_TRIDENT = register("tidecaller_trident", new SpecialTridentItem(new FabricItemSettings().maxCount(1)));
    public static final class_1792 ZEPHYR_BOW       = register("zephyr_bow",       new SpecialBowItem(new FabricItemSettings().maxCount(1)));
    public static final class_1792 TITAN_AXE        = register("titan_axe",        new SpecialAxeItem(new FabricItemSettings().maxCount(1)));

    // ─── Creative Tab ────────────────────────────────────────────────────────

    public static final class_1761 CROWNS_GROUP = FabricItemGroupBuilder.create(new class_2960(DrabeTo.MOD_ID, "crowns"))
            .icon(() -> new class_1799(CROWN_ZENITH))
            .appendItems(stacks -> {
                // Stacks are added in list order: the five crowns, then the four weapons in the
                // same element order.
                stacks.add(new class_1799(CROWN_INFERNO));
                stacks.add(new class_1799(CROWN_TIDECALLER));
                stacks.add(new class_1799(CROWN_ZEPHYR));
                stacks.add(new class_1799(CROWN_TITAN));
                stacks.add(new class_1799(CROWN_ZENITH));
                stacks.add(new class_1799(INFERNO_SWORD));
                stacks.add(new class_1799(TIDECALLER_TRIDENT));
                stacks.add(new class_1799(ZEPHYR_BOW));
                stacks.add(new class_1799(TITAN_AXE));
            })
            .build();

    // ─── Registration Helpers ────────────────────────────────────────────────

    private static class_1792 register(String name, class_1792 item) {
        // The returned instance is what the field keeps, so CrownItem and ModEvents compare
        // against exactly the registered items with ==.
        return class_2378.method_10230(class_2378.field_11142, DrabeTo.id(name), item);
    }

    /**
     * Only logs, but calling any static method of ModItems first runs its static initializers, and
     * those perform every register call and build CROWNS_GROUP.
     */
    public static void registerItems() {
        DrabeTo.LOGGER.info("Registered Crown items");
    }

    public static void registerItemGroup() {
        // Itemgroup is auto-registered via the FabricItemGroupBuilder static field
    }
}
