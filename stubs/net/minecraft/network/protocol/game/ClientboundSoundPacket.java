// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientboundSoundPacket: a sound for one client to play.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class ClientboundSoundPacket implements Packet<ClientGamePacketListener> {
    private final Holder<SoundEvent> sound;

    /** (sound, source, x, y, z, volume, pitch, seed); all but the sound only matter to a listening client. */
    public ClientboundSoundPacket(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z,
            float volume, float pitch, long seed) {
        this.sound = sound;
    }

    public Holder<SoundEvent> getSound() {
        return sound;
    }
}
