// Stand-in for net.minecraft.core.BlockPos: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockPos extends Vec3i {
    protected BlockPos() {
    }

    public BlockPos(int a0, int a1, int a2) {
    }

    public static BlockPos m_274561_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Iterable<BlockPos> m_121940_(BlockPos a0, BlockPos a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Iterable<BlockPos> m_121976_(int a0, int a1, int a2, int a3, int a4, int a5) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_7918_(int a0, int a1, int a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_7494_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_6630_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_7495_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_121945_(Direction a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_7949_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
