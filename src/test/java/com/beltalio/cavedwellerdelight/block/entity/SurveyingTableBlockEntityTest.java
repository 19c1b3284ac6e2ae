/*
 * Runs the surveying table block entity through a real server tick loop. Each test places a fresh
 * table at 0,64,0, while loading is shared. The loot of Blocks.f_49996_ is pinned to one
 * Items.f_151050_, so the drop each cycle yields is known. The tests cover the 20-tick cycle,
 * accepted inputs, hopper sides, stalling on a full output, restarting when input is taken, saving
 * and loading mid-cycle, and the 8-block use range.
 */
package com.beltalio.cavedwellerdelight.block.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.menu.SurveyingTableMenu;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SurveyingTableBlockEntityTest {
    private final MinecraftServer server = new MinecraftServer(1L);
    private final ServerLevel level = server.m_129783_();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private SurveyingTableBlockEntity table;

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
        // The table's drop follows this block's loot, as the save test shows by changing it, so
        // pinning it keeps every cycle's output predictable; resetLoot clears it afterwards.
        Blocks.f_49996_.setLoot(List.of(new ItemStack(Items.f_151050_)));
    }

    @AfterAll
    static void resetLoot() {
        Blocks.f_49996_.setLoot(null);
    }

    @BeforeEach
    void place() {
        table = place(pos);
    }

    private SurveyingTableBlockEntity place(BlockPos at) {
        level.m_46597_(at, ModBlocks.SURVEYING_TABLE.get().m_49966_());
        return (SurveyingTableBlockEntity) level.m_7702_(at);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }

    private static void assertStack(Item item, int count, ItemStack stack) {
        // The message supplier builds the stack text only on failure. The item is compared only
        // when the count is above 0, so an expected empty stack matches any item.
        assertEquals(count, stack.m_41613_(), stack::toString);
        if (count > 0) {
            assertEquals(item, stack.m_41720_());
        }
    }

    @Test
    void usingTheTableOpensItsMenuAndAnOreBecomesItsDropAfter20Ticks() {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 65, 2.5);
        level.m_7967_(player);
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
        // Using the block must leave the table's menu open on the player.
        SurveyingTableMenu menu = assertInstanceOf(SurveyingTableMenu.class, player.f_36096_);

        // Two items go into the menu's first slot, and the checks below read them from table slot
        // 0.
        menu.f_38839_.get(0).m_5852_(new ItemStack(Items.f_41834_, 2));
        for (int t = 1; t <= 22; t++) {
            server.tick();
            // Prints the last ticks as a trace, so a timing failure shows where the cycle stood.
            if (t >= 18) {
                System.out.printf("tick %d: input %s, output %s, progress %d%n", t, table.m_8020_(0), table.m_8020_(1), menu.getProgress());
            }
            // At tick 19 nothing has been consumed and progress reads 19, one step per tick.
            if (t == 19) {
                assertStack(Items.f_41834_, 2, table.m_8020_(0));
                assertTrue(table.m_8020_(1).m_41619_());
                assertEquals(19, menu.getProgress());
            }
        }
        // Tick 20 completes the cycle: one input is consumed, one drop is made and progress
        // resets, so two more ticks bring it to 2 by tick 22.
        assertStack(Items.f_41834_, 1, table.m_8020_(0));
        assertStack(Items.f_151050_, 1, table.m_8020_(1));
        assertEquals(2, menu.getProgress());
        // Completing the cycle makes this the first sound the level recorded.
        assertEquals(SoundEvents.f_12494_, level.sounds.get(0).sound());
    }

    @Test
    void aNonOreIsRefusedAndNeverProcessed() {
        ItemStack stone = new ItemStack(Items.f_41905_);
        // Stone fails both m_7013_ and m_7155_ for slot 0. Ore fails m_7013_ for slot 1 but passes
        // m_7155_ into slot 0 from the north.
        assertFalse(table.m_7013_(0, stone));
        assertFalse(table.m_7155_(0, stone, Direction.UP));
        assertFalse(table.m_7013_(1, new ItemStack(Items.f_41834_)));
        assertTrue(table.m_7155_(0, new ItemStack(Items.f_41834_), Direction.NORTH));

        // Set directly, bypassing the checks above, to show that the tick loop itself leaves a
        // non-ore untouched for longer than a full cycle.
        table.m_6836_(0, stone);
        tick(25);
        assertStack(Items.f_41905_, 1, table.m_8020_(0));
        assertTrue(table.m_8020_(1).m_41619_());
    }

    @Test
    void hoppersPutOreInFromAnySideAndTakeTheOutputOnlyFromBelow() {
        ItemStack drop = new ItemStack(Items.f_151050_);
        // From below only slot 1 is exposed; every other side tested exposes only slot 0.
        assertArrayEquals(new int[] {1}, table.m_7071_(Direction.DOWN));
        for (Direction side : List.of(Direction.UP, Direction.NORTH, Direction.EAST)) {
            assertArrayEquals(new int[] {0}, table.m_7071_(side));
            // m_7157_ allows slot 1 only from DOWN and never allows slot 0, matching the test
            // name: output leaves only downward.
            assertFalse(table.m_7157_(1, drop, side));
        }
        assertTrue(table.m_7157_(1, drop, Direction.DOWN));
        assertFalse(table.m_7157_(0, new ItemStack(Items.f_41834_), Direction.DOWN));
    }

    @Test
    void aFullOutputStallsTheCycleUntilTaken() {
        table.m_6836_(1, new ItemStack(Items.f_151050_, 64));
        table.m_6836_(0, new ItemStack(Items.f_41834_));
        // With slot 1 at 64 the cycle cannot start: after 30 ticks progress is still 0 and the
        // input is unspent.
        tick(30);
        assertEquals(0, table.getData().m_6413_(0));
        assertStack(Items.f_41834_, 1, table.m_8020_(0));

        // Removing one drop leaves 63; the next 20 ticks run one cycle, use up the input and bring
        // slot 1 back to 64.
        table.m_7407_(1, 1);
        tick(20);
        assertTrue(table.m_8020_(0).m_41619_());
        assertStack(Items.f_151050_, 64, table.m_8020_(1));
    }

    @Test
    void takingFromTheInputRestartsTheCycle() {
        table.m_6836_(0, new ItemStack(Items.f_41834_, 3));
        tick(10);
        // Taking one of the three inputs after 10 ticks resets progress to 0, so the drop needs a
        // full 20 ticks from here: none after 19, one after 20.
        table.m_7407_(0, 1);
        assertEquals(0, table.getData().m_6413_(0));
        tick(19);
        assertTrue(table.m_8020_(1).m_41619_());
        tick(1);
        assertStack(Items.f_151050_, 1, table.m_8020_(1));
    }

    @Test
    void itemsProgressAndThePendingDropSurviveSaveAndLoad() {
        table.m_6836_(0, new ItemStack(Items.f_41834_, 3));
        table.m_6836_(1, new ItemStack(Items.f_151050_, 5));
        tick(7);
        // Saved at progress 7, with 3 inputs in slot 0 and 5 drops in slot 1.
        CompoundTag saved = table.m_187482_();
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        // A re-rolled drop would now be coal; the loaded table must still deliver the saved raw iron.
        Blocks.f_49996_.setLoot(List.of(new ItemStack(Items.f_42413_)));
        try {
            // The saved data is loaded into a new table at pos.m_7494_(), after the first table
            // was removed.
            SurveyingTableBlockEntity loaded = place(pos.m_7494_());
            loaded.m_142466_(saved);
            assertEquals(7, loaded.getData().m_6413_(0));
            // 13 more ticks complete the 20: one input is spent, and slot 1 goes from 5 to 6 of
            // the saved drop rather than the new loot.
            tick(13);
            assertStack(Items.f_41834_, 2, loaded.m_8020_(0));
            assertStack(Items.f_151050_, 6, loaded.m_8020_(1));
        } finally {
            // Restores the pinned loot even on failure, so later tests in the class still get the
            // usual drop.
            Blocks.f_49996_.setLoot(List.of(new ItemStack(Items.f_151050_)));
        }
    }

    @Test
    void aPlayerMayUseTheTableWithin8BlocksWhileItStands() {
        ServerPlayer player = new ServerPlayer(level);
        // The table and its menu are checked together at each position, so the menu's check must
        // agree with the table's: 8 along z passes and 9 fails.
        player.m_6034_(0.5, 64.5, 8.0);
        SurveyingTableMenu menu = (SurveyingTableMenu) table.m_7208_(1, player.m_150109_(), player);
        assertTrue(table.m_6542_(player));
        assertTrue(menu.m_6875_(player));

        player.m_6034_(0.5, 64.5, 9.0);
        assertFalse(table.m_6542_(player));
        assertFalse(menu.m_6875_(player));

        player.m_6034_(0.5, 64.5, 1.5);
        // Even at close range, both checks fail once the block is replaced with f_50016_.
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        assertFalse(table.m_6542_(player));
        assertFalse(menu.m_6875_(player));
    }
}
