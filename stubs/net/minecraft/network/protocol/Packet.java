// Stand-in for Minecraft's net.minecraft.network.protocol.Packet: a message to a client (nothing is encoded here).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
