// Stand-in for net.minecraft.network.protocol.game.ClientboundSoundPacket: only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ClientboundSoundPacket implements Packet<ClientGamePacketListener> {
    protected ClientboundSoundPacket() {
    }

    public ClientboundSoundPacket(Holder<SoundEvent> a0, SoundSource a1, double a2, double a3, double a4, float a5, float a6, long a7) {
    }
}
