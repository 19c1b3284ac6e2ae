// Stand-in for net.minecraft.server.level.ServerLevel: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    protected ServerLevel() {
    }

    public List<ServerPlayer> m_6907_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Iterable<Entity> m_8583_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
