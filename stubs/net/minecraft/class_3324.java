// Minecraft 1.18.2 stand-in: PlayerManager: connects players and respawns them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_14570(class_3222 player) {
        players.add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() { }, server);
    }

    /** A new player object with the same UUID, name and tags; the inventory is copied only when alive. */
    public class_3222 method_14556(class_3222 player, boolean alive) {
        class_3222 respawned = new class_3222(server, player.method_5477().getString());
        respawned.method_5752().addAll(player.method_5752());
        // The keepInventory game rule is never read, whereas Minecraft also copies the inventory
        // after a death when that rule is on.
        for (int slot = 0; alive && slot < player.method_31548().method_5439(); slot++) {
            respawned.method_31548().method_5447(slot, player.method_31548().method_5438(slot));
        }
        players.set(players.indexOf(player), respawned);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, respawned, alive);
        return respawned;
    }
}
