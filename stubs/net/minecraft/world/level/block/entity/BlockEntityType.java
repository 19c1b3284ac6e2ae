// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType: only the members this mod calls.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockEntityType<T extends BlockEntity> {
    protected BlockEntityType() {
    }

    public static final class Builder<T extends BlockEntity> {
        protected Builder() {
        }

        public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> a0, Block... a1) {
            throw new UnsupportedOperationException("stand-in");
        }

        public BlockEntityType<T> m_58966_(Type<?> a0) {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos a0, BlockState a1);
    }
}
