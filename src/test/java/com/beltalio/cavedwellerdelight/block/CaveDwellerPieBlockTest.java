/*
 * Uses the dweller pie block through its use method on a fresh server level. Four bites shrink it
 * in quarters, feed the player each time and remove it on the last; a player who cannot eat gets
 * PASS and no change.
 */
package com.beltalio.cavedwellerdelight.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaveDwellerPieBlockTest {
    /**
     * These fields are rebuilt for every test, so each test starts with a fresh level and player;
     * only loading is shared.
     */
    private final ServerLevel level = new MinecraftServer(1L).m_129783_();
    private final ServerPlayer player = new ServerPlayer(level);
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private Block pie;

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    private InteractionResult bite() {
        // Passes a null hit result, so the pie's use method must not read it.
        return pie.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    private double volume(BlockState state) {
        // Sums width times height times depth over every box in the state's shape, so a pie made
        // of several boxes is measured as a whole.
        return pie.m_5940_(state, level, pos, null).m_83299_().stream()
                .mapToDouble(box -> (box.f_82291_ - box.f_82288_) * (box.f_82292_ - box.f_82289_) * (box.f_82293_ - box.f_82290_))
                .sum();
    }

    @Test
    void eachBiteFeedsAndTheFourthEatsThePie() {
        pie = ModBlocks.CAVE_DWELLER_PIE.get();
        level.m_46597_(pos, pie.m_49966_());
        double whole = volume(pie.m_49966_());
        for (int bites = 0; bites < 4; bites++) {
            BlockState state = level.m_8055_(pos);
            assertEquals(bites, state.m_61143_(CakeBlock.f_51180_));
            // The shape shrinks linearly: after one bite 3/4 of the whole volume remains, after
            // three bites 1/4.
            assertEquals((4 - bites) / 4.0, volume(state) / whole, 1e-9);
            // Set to 2 before each bite so the player can eat; reading 12 afterwards shows that
            // each bite adds 10.
            player.m_36324_().m_38705_(2);

            assertEquals(InteractionResult.CONSUME, bite());

            assertEquals(12, player.m_36324_().m_38702_());
        }
        // After the fourth bite the position holds no block, and the f_19611_ effect reports 6000.
        assertTrue(level.m_8055_(pos).m_60795_());
        assertEquals(6000, player.m_21124_(MobEffects.f_19611_).m_19557_());
    }

    @Test
    void aFullHungerBarRefusesABite() {
        pie = ModBlocks.CAVE_DWELLER_PIE.get();
        level.m_46597_(pos, pie.m_49966_());

        // This player was never set to 2, so the starting value blocks eating: the result is PASS,
        // no bite is taken and no effect is given.
        assertEquals(InteractionResult.PASS, bite());

        assertEquals(0, level.m_8055_(pos).m_61143_(CakeBlock.f_51180_));
        assertFalse(player.m_21023_(MobEffects.f_19611_));
    }
}
