// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientGamePacketListener: the client side packets are for.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
