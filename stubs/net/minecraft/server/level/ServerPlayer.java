// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, with its game mode and
// a connection that records what is sent to it.
package net.minecraft.server.level;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private GameType gameMode = GameType.SURVIVAL;

    /** A player in the level; adding it to the level is the caller's part. */
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** setGameMode: creative and spectator players are invulnerable, creative ones also build instantly. */
    public boolean m_143403_(GameType gameMode) {
        if (this.gameMode == gameMode) {
            return false;
        }
        this.gameMode = gameMode;
        // Flight and building rights are left as they were; the game also updates those.
        m_150110_().f_35937_ = gameMode == GameType.CREATIVE;
        m_150110_().f_35934_ = gameMode != GameType.SURVIVAL;
        return true;
    }

    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    /** lookAt: turns the player's eyes toward the anchor point on the entity. */
    public void m_9107_(EntityAnchorArgument.Anchor fromAnchor, Entity entity, EntityAnchorArgument.Anchor toAnchor) {
        lookAt(toAnchor.m_90377_(entity));
    }
}
