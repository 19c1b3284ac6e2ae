/*
 * A pie block built on the cake block, whose outline shrinks and whose use feeds the player as
 * pieces are taken. The stored bite count picks one of four fixed shapes. Each use that passes the
 * player check adds food and applies a timed effect. It then either raises the count or removes
 * the block once the count has reached 3. Shape lookup and use read the same count, so the outline
 * always matches the pieces left.
 */
package com.beltalio.cavedwellerdelight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CaveDwellerPieBlock extends CakeBlock {

    public CaveDwellerPieBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    //Hitbox Section
    private static final VoxelShape FULL_SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 6.0, 15.0);
    /**
     * This is the union of two boxes: the strip from 8 to 15 across the full depth 1–15, plus the
     * square from 1–8 by 1–8. The missing corner, x 1–8 and z 8–15, is the first piece eaten.
     */
    private static final VoxelShape THREE_QUARTER_SHAPE = Shapes.m_83110_(
            Block.m_49796_(8.0, 0.0, 1.0, 15.0, 6.0, 15.0),
            Block.m_49796_(1.0, 0.0, 1.0, 8.0, 6.0, 8.0)
    );
    private static final VoxelShape HALF_SHAPE = Block.m_49796_(8.0, 0.0, 1.0, 15.0, 6.0, 15.0);
    /**
     * This is the same strip as HALF_SHAPE, cut to depth 1–8: the last piece left before the block
     * is removed.
     */
    private static final VoxelShape QUARTER_SHAPE = Block.m_49796_(8.0, 0.0, 1.0, 15.0, 6.0, 8.0);

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int bites = state.m_61143_(f_51180_);
        switch(bites) {
            case 0: return FULL_SHAPE;
            case 1: return THREE_QUARTER_SHAPE;
            case 2: return HALF_SHAPE; // 0.5
            // Any count above 2 lands here. Because m_6227_ removes the block when a use starts at
            // 3, the highest count this shape shows is 3.
            default: return QUARTER_SHAPE;
        }
    }
    //Hitbox Ends here

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When this check fails, the use returns PASS before any food, effect or state change is
        // applied.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }

        player.m_36324_().m_38707_(10, 1.0f);

        // The effect lasts 6000 ticks at amplifier 0 and is applied again on every bite.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 6000, 0));

        int bites = state.m_61143_(f_51180_);
        // For example, a pie at 2 bites becomes 3 and shows QUARTER_SHAPE. The next use starts at
        // 3 and removes the block, so four uses eat a whole pie.
        if (bites >= 3) {
            level.m_7471_(pos, false);
        } else {
            level.m_7731_(pos, state.m_61124_(f_51180_, bites + 1), 3);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

}
