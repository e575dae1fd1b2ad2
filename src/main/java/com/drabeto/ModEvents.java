/*
 * Wires three Fabric server events to crown behaviour. On join, a player whose method_5752 set
 * lacks FIRST_JOIN_TAG gets one of four random crowns plus its matching enchanted weapon, and the
 * tag is then added so later joins skip this step. After a respawn that follows a death, any list
 * ProtectedItemsStorage holds for the new player's UUID is removed and handed back stack by stack.
 * At the end of each server tick whose method_3780 count is a multiple of 20, every player from
 * method_3760().method_14571() is scanned for crowns and may get up to three method_6092 calls.
 */
package com.drabeto;

import com.drabeto.item.ModItems;
import com.drabeto.item.SpecialAxeItem;
import com.drabeto.item.SpecialBowItem;
import com.drabeto.item.SpecialSwordItem;
import com.drabeto.item.SpecialTridentItem;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ModEvents {

    /**
     * Added through method_5780 only after the crown and weapon are handed out; its presence alone
     * decides whether checkAndGiveFirstCrown gives anything.
     */
    private static final String FIRST_JOIN_TAG = "drabeto_received_crown";
    private static final Random RANDOM = new Random();

    public static void register() {
        // When player joins, check first time
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            checkAndGiveFirstCrown(player);
        });

        // After respawn, restore protected items if player died
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            if (alive) return; // Only restore on death, not when leaving the End

            // getAndClear removes the entry, so a saved list is handed back at most once; null
            // means nothing was saved for this UUID.
            List<class_1799> saved = ProtectedItemsStorage.getAndClear(newPlayer.method_5667());
            if (saved != null && !saved.isEmpty()) {
                for (class_1799 stack : saved) {
                    // A stack that method_7394 refuses goes to method_7328 instead, the same
                    // fallback used for first-join crowns and weapons.
                    if (!newPlayer.method_31548().method_7394(stack)) {
                        newPlayer.method_7328(stack, false);
                    }
                }
                DrabeTo.LOGGER.info("Restored protected items for " + newPlayer.method_5477().getString());
            }
        });

        // Apply crown passive effects every second
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Ticks 0, 20 and 40 qualify and 21 does not, so applyCrownPowers runs on one tick in
            // twenty.
            if (server.method_3780() % 20 == 0) {
                for (class_3222 player : server.method_3760().method_14571()) {
                    applyCrownPowers(player);
                }
            }
        });
    }

    private static void checkAndGiveFirstCrown(class_3222 player) {
        if (!player.method_5752().contains(FIRST_JOIN_TAG)) {
            giveRandomCrown(player);
            player.method_5780(FIRST_JOIN_TAG);
        }
    }

    /**
     * Checks field_7547, field_7548 and field_7544 in that order and stops at the first match, so
     * the item counts whichever of the three lists holds it.
     */
    private static boolean hasItem(class_1657 player, class_1792 item) {
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_31574(item)) return true;
        }
        for (class_1799 stack : player.method_31548().field_7548) {
            if (stack.method_31574(item)) return true;
        }
        for (class_1799 stack : player.method_31548().field_7544) {
            if (stack.method_31574(item)) return true;
        }
        return false;
    }

    private static void giveRandomCrown(class_3222 player) {
        class_1792[] crowns = {
                ModItems.CROWN_INFERNO,
                ModItems.CROWN_TIDECALLER,
                ModItems.CROWN_ZEPHYR,
                ModItems.CROWN_TITAN
        };
        // nextInt(4) yields 0 to 3; for example 2 picks CROWN_ZEPHYR and then ZEPHYR_BOW.
        // CROWN_ZENITH is never chosen here.
        class_1792 chosen = crowns[RANDOM.nextInt(crowns.length)];
        class_1799 crownStack = new class_1799(chosen);

        if (!player.method_31548().method_7394(crownStack)) {
            player.method_7328(crownStack, false);
        }

        // Also give corresponding weapon
        giveCorrespondingWeapon(player, chosen);

        DrabeTo.LOGGER.info("Gave random crown " + chosen + " to first-time player " + player.method_5477().getString());
    }

    private static void giveCorrespondingWeapon(class_3222 player, class_1792 crown) {
        // Stays null for a crown outside the four branches, such as CROWN_ZENITH, and then no
        // weapon is given.
        class_1799 weapon = null;
        if (crown == ModItems.CROWN_INFERNO) {
            weapon = new class_1799(ModItems.INFERNO_SWORD);
            SpecialSwordItem.applyEnchants(weapon);
        } else if (crown == ModItems.CROWN_TIDECALLER) {
            weapon = new class_1799(ModItems.TIDECALLER_TRIDENT);
            SpecialTridentItem.applyEnchants(weapon);
        } else if (crown == ModItems.CROWN_ZEPHYR) {
            weapon = new class_1799(ModItems.ZEPHYR_BOW);
            SpecialBowItem.applyEnchants(weapon);
        } else if (crown == ModItems.CROWN_TITAN) {
            weapon = new class_1799(ModItems.TITAN_AXE);
            SpecialAxeItem.applyEnchants(weapon);
        }

        if (weapon != null && !player.method_31548().method_7394(weapon)) {
            player.method_7328(weapon, false);
        }
    }

    private static void applyCrownPowers(class_3222 player) {
        // Each flag also accepts CROWN_ZENITH, so that crown alone triggers all three calls, while
        // CROWN_ZEPHYR triggers none here. The 60 passed in each call is three times the 20-tick
        // check interval.
        boolean hasInferno = hasItem(player, ModItems.CROWN_INFERNO) || hasItem(player, ModItems.CROWN_ZENITH);
        boolean hasTide = hasItem(player, ModItems.CROWN_TIDECALLER) || hasItem(player, ModItems.CROWN_ZENITH);
        boolean hasTitan = hasItem(player, ModItems.CROWN_TITAN) || hasItem(player, ModItems.CROWN_ZENITH);

        if (hasInferno) {
            player.method_6092(new class_1293(class_1294.field_5918, 60, 0, true, false, true));
        }
        if (hasTide) {
            player.method_6092(new class_1293(class_1294.field_5923, 60, 0, true, false, true));
        }
        if (hasTitan) {
            player.method_6092(new class_1293(class_1294.field_5910, 60, 2, true, false, true));
        }
    }
}
