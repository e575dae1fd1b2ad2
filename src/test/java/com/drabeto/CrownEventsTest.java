/*
 * Tests the join and tick behaviour expected of the mod, on the per-test server from ServerTest. A
 * first connection must yield one elemental crown and its enchanted weapon, and only once. When
 * the main slots are full, that gift must drop into the world instead. Held crowns must grant
 * effects every twentieth tick, and those effects must run out once the crown is gone.
 */
package com.drabeto;

import static com.drabeto.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CrownEventsTest extends ServerTest {
    /**
     * CROWN_ZENITH has no entry here, so a gifted Zenith crown fails the null check in assertGift.
     */
    private static final Map<class_1792, class_1792> WEAPON_OF_CROWN = Map.of(
            CROWN_INFERNO, INFERNO_SWORD, CROWN_TIDECALLER, TIDECALLER_TRIDENT,
            CROWN_ZEPHYR, ZEPHYR_BOW, CROWN_TITAN, TITAN_AXE);

    @Test
    void firstJoinGivesOneElementalCrownAndItsEnchantedWeaponOnce() {
        class_3222 player = new class_3222(server, "Newcomer");
        server.method_3760().method_14570(player);
        // A repeated gift would make four stacks and fail the size check of two in assertGift.
        server.method_3760().method_14570(player);

        assertGift(items(player));
        // returningPlayer adds this same tag before connecting, which is how its players skip the
        // gift.
        assertTrue(player.method_5752().contains("drabeto_received_crown"));
    }

    @Test
    void firstJoinGiftFallsIntoTheWorldWhenTheInventoryIsFull() {
        class_3222 player = new class_3222(server, "Hoarder");
        class_1792 filler = new class_1792(new class_1792.class_1793());
        // method_7394 only searches the main slots, so filling all 36 leaves it no room, although
        // the armor and offhand slots stay empty.
        for (int slot = 0; slot < 36; slot++) {
            player.method_31548().field_7547.set(slot, new class_1799(filler));
        }
        server.method_3760().method_14570(player);

        assertGift(server.method_30002().droppedItems.stream().map(class_1542::method_6983).toList());
    }

    @Test
    void crownsGrantTheirEffectsEveryTwentyTicksWhileHeld() {
        class_3222 inferno = returningPlayer("Inferno", CROWN_INFERNO);
        class_3222 tidecaller = returningPlayer("Tidecaller");
        // This is armor index 3; together with the offhand crown below, the test expects crowns to
        // work outside the main slots too.
        tidecaller.method_31548().field_7548.set(3, new class_1799(CROWN_TIDECALLER));
        class_3222 titan = returningPlayer("Titan");
        titan.method_31548().field_7544.set(0, new class_1799(CROWN_TITAN));
        class_3222 zenith = returningPlayer("Zenith", CROWN_ZENITH);
        class_3222 zephyr = returningPlayer("Zephyr", CROWN_ZEPHYR);

        // Nothing is granted after tick 19 and everything is present after tick 20, which places
        // the first grant on the twentieth tick.
        tick(19);
        assertTrue(inferno.method_6026().isEmpty());
        tick(1);
        assertEquals(Map.of(class_1294.field_5918, 0), amplifiers(inferno));
        assertEquals(Map.of(class_1294.field_5923, 0), amplifiers(tidecaller));
        assertEquals(Map.of(class_1294.field_5910, 2), amplifiers(titan));
        assertEquals(Map.of(class_1294.field_5918, 0, class_1294.field_5923, 0, class_1294.field_5910, 2), amplifiers(zenith));
        assertEquals(Map.of(), amplifiers(zephyr));

        inferno.method_31548().field_7547.set(0, class_1799.field_8037);
        // The effect must be present after 59 more ticks and gone on the 60th; a renewal on the
        // 40th or 60th tick would keep it past the 80th.
        tick(59);
        assertNotNull(inferno.method_6112(class_1294.field_5918));
        tick(1);
        assertNull(inferno.method_6112(class_1294.field_5918));
    }

    private static void assertGift(List<class_1799> gift) {
        assertEquals(2, gift.size());
        class_1792 weapon = WEAPON_OF_CROWN.get(gift.get(0).method_7909());
        assertNotNull(weapon, "not an elemental crown: " + gift.get(0).method_7909());
        assertTrue(gift.get(1).method_31574(weapon));
        // The whole enchantment map must equal the table entry, so a missing, extra or relevelled
        // enchantment fails.
        assertEquals(WEAPON_ENCHANTMENTS.get(weapon), class_1890.method_8222(gift.get(1)));
    }

    private static Map<class_1291, Integer> amplifiers(class_3222 player) {
        return player.method_6026().stream().collect(Collectors.toMap(class_1293::method_5579, class_1293::method_5578));
    }
}
