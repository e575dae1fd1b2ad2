/*
 * Checks that loading the mod registers nine drabeto items and a group named drabeto.crowns. The
 * group's stacks must list exactly those items in the order of ids, and the Zenith crown must be
 * its icon.
 */
package com.drabeto;

import static org.junit.jupiter.api.Assertions.*;

import com.drabeto.item.ModItems;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class ModLoadTest extends ServerTest {
    @Test
    void registersTheNineItemsAndTheCrownsGroup() {
        List<String> ids = List.of("crown_inferno", "crown_tidecaller", "crown_zephyr", "crown_titan", "crown_zenith",
                "inferno_sword", "tidecaller_trident", "zephyr_bow", "titan_axe");
        class_2371<class_1799> stacks = class_2371.method_10211();
        ModItems.CROWNS_GROUP.method_7738(stacks);

        assertEquals("drabeto.crowns", ModItems.CROWNS_GROUP.method_7751());
        // The size is checked first so the loop cannot index past stacks; together, the two checks
        // pin both the contents and the order.
        assertEquals(ids.size(), stacks.size());
        for (int i = 0; i < ids.size(); i++) {
            class_1792 item = class_2378.field_11142.method_10223(new class_2960("drabeto", ids.get(i)));
            assertNotNull(item, ids.get(i));
            assertTrue(stacks.get(i).method_31574(item), ids.get(i));
        }
        assertTrue(ModItems.CROWNS_GROUP.method_7747().method_31574(
                class_2378.field_11142.method_10223(new class_2960("drabeto", "crown_zenith"))));
    }
}
