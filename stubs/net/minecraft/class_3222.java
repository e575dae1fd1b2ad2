// Minecraft 1.18.2 stand-in: ServerPlayerEntity, with the offline-mode UUID of its name.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3222(MinecraftServer server, String name) {
        super(server.method_30002(), UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }
}
