// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour: only the members this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour() {
    }

    public VoxelShape m_5940_(BlockState a0, BlockGetter a1, BlockPos a2, CollisionContext a3) {
        throw new UnsupportedOperationException("stand-in");
    }

    public InteractionResult m_6227_(BlockState a0, Level a1, BlockPos a2, Player a3, InteractionHand a4, BlockHitResult a5) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Properties {
        protected Properties() {
        }

        public static BlockBehaviour.Properties m_60926_(BlockBehaviour a0) {
            throw new UnsupportedOperationException("stand-in");
        }

        public BlockBehaviour.Properties m_60913_(float a0, float a1) {
            throw new UnsupportedOperationException("stand-in");
        }

        public BlockBehaviour.Properties m_222994_() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
