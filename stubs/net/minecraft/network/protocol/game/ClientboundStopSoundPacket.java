// Stand-in for net.minecraft.network.protocol.game.ClientboundStopSoundPacket: only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ClientboundStopSoundPacket implements Packet<ClientGamePacketListener> {
    protected ClientboundStopSoundPacket() {
    }

    public ClientboundStopSoundPacket(ResourceLocation a0, SoundSource a1) {
    }
}
