// Stand-in for Minecraft's net.minecraft.world.level.block.CakeBlock: a block eaten in bites (0 to 6).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Full cube and never eaten here; the game's cake narrows with bites.
 */
public class CakeBlock extends Block {
    public static final IntegerProperty f_51180_ = BlockStateProperties.f_61416_;

    public CakeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_51180_);
    }
}
