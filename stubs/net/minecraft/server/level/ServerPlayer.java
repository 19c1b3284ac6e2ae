// Stand-in for net.minecraft.server.level.ServerPlayer: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ServerPlayer extends Player {
    protected ServerPlayer() {
    }

    public boolean m_7500_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ServerGamePacketListenerImpl f_8906_;

    public void m_9107_(EntityAnchorArgument.Anchor a0, Entity a1, EntityAnchorArgument.Anchor a2) {
        throw new UnsupportedOperationException("stand-in");
    }
}
