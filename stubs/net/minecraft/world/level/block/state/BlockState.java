// Stand-in for net.minecraft.world.level.block.state.BlockState: only the members this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockState {
    protected BlockState() {
    }

    public boolean m_60795_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_60713_(Block a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_204336_(TagKey<Block> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Block m_60734_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public VoxelShape m_60812_(BlockGetter a0, BlockPos a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_60783_(BlockGetter a0, BlockPos a1, Direction a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public FluidState m_60819_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_61138_(Property<?> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> a0, V a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
