/*
 * Block side of the surveying table: it creates the block entity, and both the ticker and the use
 * handler pass their work to that entity.
 */
package com.beltalio.cavedwellerdelight.block;

import com.beltalio.cavedwellerdelight.block.entity.SurveyingTableBlockEntity;
import com.beltalio.cavedwellerdelight.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Holds a SurveyingTableBlockEntity, ticks it on the server and opens its menu when used.
 */
public class SurveyingTableBlock extends Block implements EntityBlock {

    public SurveyingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SurveyingTableBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is returned when f_46443_ is set, which is the side the class comment says is
        // not ticked, or when asked for another block entity type; the cast in the lambda below
        // relies on that type check.
        if (level.f_46443_ || type != ModBlockEntities.SURVEYING_TABLE.get()) {
            return null;
        }
        return (tickLevel, pos, tickState, blockEntity) ->
                SurveyingTableBlockEntity.serverTick(tickLevel, pos, tickState, (SurveyingTableBlockEntity) blockEntity);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only where f_46443_ is false and the position holds a table entity; a
        // missing or different block entity is skipped without error.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof SurveyingTableBlockEntity table) {
            player.m_5893_(table);
        }
        // The result depends only on the side flag, so it is the same whether or not a menu
        // opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
