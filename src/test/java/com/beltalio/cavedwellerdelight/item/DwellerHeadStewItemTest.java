/*
 * Finishes eating head stew as a fresh player whose food level is set to 0. The test checks what
 * happens to the stew stack and where the skull goes. It goes into the inventory, onto the ground
 * as an item entity when no slot has room, or nowhere for a creative player.
 */
package com.beltalio.cavedwellerdelight.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.registry.ModItems;
import java.util.List;
import java.util.stream.StreamSupport;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DwellerHeadStewItemTest {
    private final ServerLevel level = new MinecraftServer(1L).m_129783_();
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    private ItemStack eatStew() {
        ItemStack stew = new ItemStack(ModItems.DWELLER_HEAD_STEW.get());
        player.m_36324_().m_38705_(0);
        // The stew stack passed in is the one returned, so the tests can see how the item shrank
        // it.
        stew.m_41720_().m_5922_(stew, level, player);
        return stew;
    }

    private List<ItemStack> dropped() {
        // Each test has its own level, so only item entities left by this test's stew are found.
        return StreamSupport.stream(level.m_8583_().spliterator(), false)
                .filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).m_32055_()).toList();
    }

    @Test
    void stewGivesASkullToTheInventory() {
        ItemStack stew = eatStew();

        assertTrue(stew.m_41619_());
        assertSame(Items.f_42678_, player.m_150109_().f_35974_.get(0).m_41720_());
        assertEquals(List.of(), dropped());
    }

    @Test
    void skullIsDroppedWhenTheInventoryIsFull() {
        // Every main inventory slot holds a full stack of 64 claws, so the skull has no slot to go
        // into.
        player.m_150109_().f_35974_.replaceAll(slot -> new ItemStack(ModItems.CAVE_DWELLER_CLAW.get(), 64));

        eatStew();

        assertEquals(1, dropped().size());
        assertSame(Items.f_42678_, dropped().get(0).m_41720_());
    }

    @Test
    void creativePlayerKeepsTheStewAndGetsNoSkull() {
        player.m_143403_(GameType.CREATIVE);

        ItemStack stew = eatStew();

        // Creative use leaves the single stew in its stack and the inventory completely empty.
        assertEquals(1, stew.m_41613_());
        assertTrue(player.m_150109_().m_7983_());
        assertEquals(List.of(), dropped());
    }
}
