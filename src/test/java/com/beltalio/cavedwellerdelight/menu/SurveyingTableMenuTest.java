/*
 * Opens the surveying table's menu for a player and checks where shift-clicks move stacks. Stacks
 * go from table slots into the inventory, and from inventory slots into the table's input or
 * between the main inventory and the hotbar. Each test places the table afresh in its own level,
 * and results are checked by item and count.
 */
package com.beltalio.cavedwellerdelight.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.block.entity.SurveyingTableBlockEntity;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SurveyingTableMenuTest {
    private final ServerLevel level = new MinecraftServer(1L).m_129783_();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final ServerPlayer player = new ServerPlayer(level);
    private SurveyingTableBlockEntity table;
    private SurveyingTableMenu menu;

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    @BeforeEach
    void open() {
        level.m_46597_(pos, ModBlocks.SURVEYING_TABLE.get().m_49966_());
        table = (SurveyingTableBlockEntity) level.m_7702_(pos);
        // This runs before each test, so the block entity and the menu, with window id 1, belong
        // to the table placed in this test's level.
        menu = (SurveyingTableMenu) table.m_7208_(1, player.m_150109_(), player);
    }

    /** Menu slots 2-28 are inventory slots 9-35, menu slots 29-37 the hotbar, inventory slots 0-8. */
    private ItemStack inventory(int slot) {
        return player.m_150109_().m_8020_(slot);
    }

    /**
     * The item is compared only for a stack that is not empty, since an empty stack's item carries
     * no meaning.
     */
    private static void assertStack(Item item, int count, ItemStack stack) {
        assertEquals(count, stack.m_41613_(), stack::toString);
        if (count > 0) {
            assertEquals(item, stack.m_41720_());
        }
    }

    @Test
    void shiftClickFromTheTableTopsUpStacksThenFillsFromTheHotbarEnd() {
        player.m_150109_().m_6836_(3, new ItemStack(Items.f_151050_, 60));
        table.m_6836_(1, new ItemStack(Items.f_151050_, 10));

        // Of the 10 items, 4 top up the 60 in inventory slot 3 to 64, and the other 6 land in slot
        // 8 at the end of the hotbar. The returned stack is all 10 that left the table.
        ItemStack moved = menu.m_7648_(player, 1);

        assertStack(Items.f_151050_, 10, moved);
        assertTrue(table.m_8020_(1).m_41619_());
        assertStack(Items.f_151050_, 64, inventory(3));
        assertStack(Items.f_151050_, 6, inventory(8));

        // When all 36 inventory slots hold full stacks of another item, nothing fits, so the
        // shift-click returns empty and the table keeps its 4.
        for (int slot = 0; slot < 36; slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(Items.f_42398_, 64));
        }
        table.m_6836_(0, new ItemStack(Items.f_41834_, 4));
        assertTrue(menu.m_7648_(player, 0).m_41619_());
        assertStack(Items.f_41834_, 4, table.m_8020_(0));
    }

    @Test
    void shiftClickFromTheInventorySendsOreToTheInputAndOtherItemsAcross() {
        table.m_6836_(0, new ItemStack(Items.f_41834_, 62));
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_41834_, 5));
        // Menu slot 2 is inventory slot 9. The input takes 2 to go from 62 to 64, which leaves 3
        // in slot 9, and the call returns the 5 that were there before the move.
        assertStack(Items.f_41834_, 5, menu.m_7648_(player, 2));
        assertStack(Items.f_41834_, 64, table.m_8020_(0));
        assertStack(Items.f_41834_, 3, inventory(9));
        // The input is full now: nothing moves, and the empty result stops the shift-click.
        assertTrue(menu.m_7648_(player, 2).m_41619_());
        assertStack(Items.f_41834_, 3, inventory(9));

        player.m_150109_().m_6836_(10, new ItemStack(Items.f_41905_, 7));
        // Menu slot 3 is inventory slot 10, and its stack is not ore, so it goes to the hotbar
        // starting at inventory slot 0.
        menu.m_7648_(player, 3);
        assertTrue(inventory(10).m_41619_());
        assertStack(Items.f_41905_, 7, inventory(0));

        // Menu slot 29 is inventory slot 0. Its stack goes back to slot 10, the first empty main
        // slot, because slot 9 still holds 3 ore.
        menu.m_7648_(player, 29);
        assertTrue(inventory(0).m_41619_());
        assertStack(Items.f_41905_, 7, inventory(10));
    }
}
