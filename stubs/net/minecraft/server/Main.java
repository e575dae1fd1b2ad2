// Stand-in for Minecraft 1.18.2's dedicated server main: runs the mods' entrypoints, connects one player
// per name given, runs 20 ticks (one second), prints each player's items and effects, and stops.
package net.minecraft.server;

import java.util.Map;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_3222;

public class Main {
    /**
     * Unlike Minecraft's main, no world, config or network is set up, and the ticks run back to
     * back with no wait between them.
     */
    public static void main(String[] args) throws Exception {
        Loader.runEntrypoints();
        MinecraftServer server = new MinecraftServer();
        for (String name : args) {
            server.method_3760().method_14570(new class_3222(server, name));
        }
        for (int tick = 0; tick < 20; tick++) {
            server.method_3748();
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            System.out.println(player.method_5477().getString() + ":");
            class_1661 inventory = player.method_31548();
            for (int slot = 0; slot < inventory.method_5439(); slot++) {
                class_1799 stack = inventory.method_5438(slot);
                if (stack.method_7960()) continue;
                Map<class_1887, Integer> enchantments = class_1890.method_8222(stack);
                System.out.println("  item " + class_2378.field_11142.method_10221(stack.method_7909())
                        + (enchantments.isEmpty() ? "" : " " + enchantments));
            }
            for (class_1293 effect : player.method_6026()) {
                System.out.println("  effect " + effect.method_5579() + ", amplifier " + effect.method_5578()
                        + ", " + effect.method_5584() + " ticks left");
            }
        }
    }
}
