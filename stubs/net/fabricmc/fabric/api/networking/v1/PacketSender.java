// Fabric API stand-in: PacketSender (the mod sends no packets).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
