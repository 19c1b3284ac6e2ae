// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity: a block's extra state at a position in a level.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    /**
     * The state is ignored here, unlike the game, which keeps it as the block entity's state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    /** setChanged: marks the chunk for saving in a game; there are no chunks here. */
    public void m_6596_() {
    }

    /** getLevel */
    @Nullable
    public Level m_58904_() {
        return f_58857_;
    }

    /** setLevel: the level sets itself when it takes the block entity. */
    public void m_142339_(Level level) {
        f_58857_ = level;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** saveAdditional: subclasses write their state. */
    protected void m_183515_(CompoundTag tag) {
    }

    /** load: subclasses read what they wrote. */
    public void m_142466_(CompoundTag tag) {
    }

    /** saveWithoutMetadata: the block entity's own state, as a chunk would store it. */
    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
