// Stand-in for net.minecraftforge.event.TickEvent: only the members this mod calls.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class TickEvent {
    protected TickEvent() {
    }

    public TickEvent.Phase phase;

    public enum Phase {
        END;
    }

    public static class ServerTickEvent extends TickEvent {
        protected ServerTickEvent() {
        }

        public MinecraftServer getServer() {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public static class PlayerTickEvent extends TickEvent {
        protected PlayerTickEvent() {
        }

        public Player player;
    }
}
