// Minecraft 1.18.2 stand-in: MinecraftServer; a tick raises the tick count, ticks the players, then fires END_SERVER_TICK.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_1937 overworld = new class_1937();
    private final class_3324 playerManager = new class_3324(this);
    private int ticks;

    public class_1937 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    /**
     * No START_SERVER_TICK fires here, unlike a Fabric server, where it opens each tick.
     */
    public void method_3748() {
        ticks++;
        for (class_3222 player : playerManager.method_14571()) {
            player.method_5773();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
