// Stand-in for net.minecraft.server.MinecraftServer: only the members this mod calls.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MinecraftServer {
    protected MinecraftServer() {
    }

    public Iterable<ServerLevel> m_129785_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
