// Stand-in for net.minecraft.world.level.block.Block: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected Block() {
    }

    public Block(BlockBehaviour.Properties a0) {
    }

    public static VoxelShape m_49796_(double a0, double a1, double a2, double a3, double a4, double a5) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static List<ItemStack> m_49874_(BlockState a0, ServerLevel a1, BlockPos a2, BlockEntity a3, Entity a4, ItemStack a5) {
        throw new UnsupportedOperationException("stand-in");
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockState m_49966_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
