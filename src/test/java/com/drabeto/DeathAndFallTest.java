/*
 * Tests how crowns change falling and dying, using players connected through returningPlayer.
 * Zephyr and Zenith crowns must cancel fall damage. Deaths from a fall or from a player's own
 * damage must keep crowns and weapons past respawn, while a kill by another player drops
 * everything.
 */
package com.drabeto;

import static com.drabeto.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class DeathAndFallTest extends ServerTest {
    private static final class_1792 OTHER_ITEM = new class_1792(new class_1792.class_1793());

    @Test
    void zephyrAndZenithCrownsCancelFallDamage() {
        class_3222 zephyr = returningPlayer("Zephyr", CROWN_ZEPHYR);
        class_3222 zenith = returningPlayer("Zenith", CROWN_ZENITH);
        class_3222 inferno = returningPlayer("Inferno", CROWN_INFERNO);
        class_3222 bare = returningPlayer("Bare");

        for (class_3222 player : List.of(zephyr, zenith, inferno, bare)) {
            // By the fall formula in class_1309, ceil((20 - 3) * 1) = 17 damage takes 20 health
            // down to 3, the value expected without a cancelling crown.
            player.method_5747(20.0f, 1.0f, class_1282.field_5868);
        }

        assertEquals(20.0f, zephyr.method_6032());
        assertEquals(20.0f, zenith.method_6032());
        assertEquals(3.0f, inferno.method_6032());
        assertEquals(3.0f, bare.method_6032());
    }

    @Test
    void deathNoOtherPlayerCausedKeepsCrownsAndWeapons() {
        class_3222 player = returningPlayer("Faller", CROWN_INFERNO, INFERNO_SWORD, OTHER_ITEM);
        // ceil((30 - 3) * 1) = 27 exceeds the 20 health, so this fall is fatal, and its damage
        // source has no attacker.
        player.method_5747(30.0f, 1.0f, class_1282.field_5868);

        // Only the unrelated item drops; the crown and sword must reappear on the respawned
        // player.
        assertEquals(List.of(OTHER_ITEM), droppedItems());
        assertEquals(List.of(CROWN_INFERNO, INFERNO_SWORD), itemsAfterRespawn(player));
    }

    @Test
    void deathByOwnDamageKeepsCrownsAndWeapons() {
        class_3222 player = returningPlayer("Clumsy", CROWN_TITAN, TITAN_AXE);
        // The attacker is the victim itself, which must not count as being killed by another
        // player.
        player.method_5643(class_1282.method_5532(player), 100.0f);

        assertEquals(List.of(), droppedItems());
        assertEquals(List.of(CROWN_TITAN, TITAN_AXE), itemsAfterRespawn(player));
    }

    @Test
    void deathByAnotherPlayerDropsEverything() {
        class_3222 killer = returningPlayer("Killer");
        class_3222 player = returningPlayer("Victim", CROWN_INFERNO, INFERNO_SWORD, OTHER_ITEM);
        player.method_5643(class_1282.method_5532(killer), 100.0f);

        assertEquals(List.of(CROWN_INFERNO, INFERNO_SWORD, OTHER_ITEM), droppedItems());
        assertEquals(List.of(), itemsAfterRespawn(player));
    }

    /**
     * List equality also checks order, which follows the slot order main, armor, offhand in which
     * the inventory drops its stacks.
     */
    private List<class_1792> droppedItems() {
        return server.method_30002().droppedItems.stream().map(entity -> entity.method_6983().method_7909()).toList();
    }

    private List<class_1792> itemsAfterRespawn(class_3222 player) {
        // The respawn call must start from a dead player, so death is asserted first; only item
        // types are compared, not counts or enchantments.
        assertTrue(player.method_29504());
        class_3222 respawned = server.method_3760().method_14556(player, false);
        return items(respawned).stream().map(class_1799::method_7909).toList();
    }
}
