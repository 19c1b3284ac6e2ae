// Stand-in for net.minecraft.world.level.block.entity.BlockEntity: only the members this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class BlockEntity {
    protected BlockEntity() {
    }

    public BlockEntity(BlockEntityType<?> a0, BlockPos a1, BlockState a2) {
    }

    protected Level f_58857_;

    protected BlockPos f_58858_;

    public void m_6596_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Level m_58904_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_58899_() {
        throw new UnsupportedOperationException("stand-in");
    }

    protected void m_183515_(CompoundTag a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_142466_(CompoundTag a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
