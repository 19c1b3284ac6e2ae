// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: holds the levels and ticks them.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final long seed;

    /** A server with an overworld whose random starts from the seed. */
    public MinecraftServer(long seed) {
        this.seed = seed;
        addLevel(Level.f_46428_);
    }

    /** Adds another dimension (its random seeded from the server's seed and its name). */
    public ServerLevel addLevel(ResourceKey<Level> dimension) {
        ServerLevel level = new ServerLevel(dimension, seed ^ dimension.m_135782_().hashCode());
        levels.put(dimension, level);
        return level;
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }

    /**
     * One server tick, as the game runs it: ServerTickEvent START, each level's entities and block entities,
     * each player's tick between PlayerTickEvent START and END, then ServerTickEvent END.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : levels.values()) {
            level.tick();
        }
        for (ServerLevel level : levels.values()) {
            for (ServerPlayer player : level.m_6907_()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.m_8119_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    /** Stops the server: posts ServerStoppedEvent. */
    public void stop() {
        // Only ServerStoppedEvent; the game first posts ServerStoppingEvent and saves the levels.
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
    }
}
