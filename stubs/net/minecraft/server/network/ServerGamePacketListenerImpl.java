// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl: only the members this mod calls.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ServerGamePacketListenerImpl {
    protected ServerGamePacketListenerImpl() {
    }

    public void m_9829_(Packet<?> a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
