/*
 * Shared base of the drabeto tests. The mod's entrypoints run once per JVM before any test class,
 * and each test instance owns its own server. Helpers connect players who skip the first-join
 * gift, list a player's non-empty stacks across all slots and advance server ticks.
 * WEAPON_ENCHANTMENTS is the expected table the other tests compare against.
 */
package com.drabeto;

import static com.drabeto.item.ModItems.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;

/** The mod loaded as the game loads it, and a new stand-in server for each test. */
abstract class ServerTest {
    /**
     * These are the exact expected enchantment levels per weapon; tests compare whole maps, so the
     * order of entries does not matter.
     */
    static final Map<class_1792, Map<class_1887, Integer>> WEAPON_ENCHANTMENTS = Map.of(
            INFERNO_SWORD, Map.of(class_1893.field_9124, 2, class_1893.field_9118, 5, class_1893.field_9119, 3),
            TIDECALLER_TRIDENT, Map.of(class_1893.field_9106, 5, class_1893.field_9120, 3, class_1893.field_9119, 3),
            ZEPHYR_BOW, Map.of(class_1893.field_9103, 5, class_1893.field_9116, 2, class_1893.field_9119, 3),
            TITAN_AXE, Map.of(class_1893.field_9118, 5, class_1893.field_9131, 5, class_1893.field_9119, 3));

    /**
     * By default JUnit creates a new instance for each test method, so no server or dropped-item
     * state carries over between tests.
     */
    final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void loadMod() throws Exception {
        // Every subclass's @BeforeAll calls this, but the entrypointsRun flag makes every call
        // after the first return at once.
        Loader.runEntrypoints();
    }

    /** Connects a player who already had the first-join gift, holding the given items. */
    class_3222 returningPlayer(String name, class_1792... items) {
        class_3222 player = new class_3222(server, name);
        // The tag is set before connecting so the gift is skipped; the items then fill the first
        // empty main slots in order, so three items take slots 0 to 2.
        player.method_5780("drabeto_received_crown");
        for (class_1792 item : items) {
            player.method_31548().method_7394(new class_1799(item));
        }
        server.method_3760().method_14570(player);
        return player;
    }

    static List<class_1799> items(class_3222 player) {
        List<class_1799> items = new ArrayList<>();
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (!inventory.method_5438(slot).method_7960()) items.add(inventory.method_5438(slot));
        }
        return items;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3748();
        }
    }
}
