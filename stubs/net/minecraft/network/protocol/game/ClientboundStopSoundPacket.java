// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientboundStopSoundPacket: stops a sound on one client.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class ClientboundStopSoundPacket implements Packet<ClientGamePacketListener> {
    /** (sound id, source), both only read by a listening client. */
    public ClientboundStopSoundPacket(@Nullable ResourceLocation name, @Nullable SoundSource source) {
    }
}
