// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: a level of a server, ticked by it.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(ResourceKey<Level> dimension, long seed) {
        super(dimension, false, seed);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return liveEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /** getAllEntities: the live ones, players too. */
    public Iterable<Entity> m_8583_() {
        return liveEntities();
    }

    /** One tick of the level: its entities (players aside), then its block entities. */
    public void tick() {
        tickEntities();
        tickBlockEntities();
    }
}
