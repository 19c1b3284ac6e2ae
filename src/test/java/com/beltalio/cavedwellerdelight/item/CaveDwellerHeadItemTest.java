/*
 * Places a head in inventory slot 0 and uses it from the main hand of a fresh player. The test
 * then checks the result type, the head slot, the stack handed back and the last sound the level
 * recorded.
 */
package com.beltalio.cavedwellerdelight.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.registry.ModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaveDwellerHeadItemTest {
    /**
     * These are instance fields, so each test gets its own level and a player whose head slot is
     * empty unless the test fills it.
     */
    private final ServerLevel level = new MinecraftServer(1L).m_129783_();
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    private InteractionResultHolder<ItemStack> useHead() {
        Item head = ModItems.CAVE_DWELLER_HEAD.get();
        player.m_150109_().f_35974_.set(0, new ItemStack(head));
        return head.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    @Test
    void usingTheHeadWearsItWithTheEquipSound() {
        InteractionResultHolder<ItemStack> result = useHead();

        assertEquals(InteractionResult.CONSUME, result.m_19089_());
        assertSame(ModItems.CAVE_DWELLER_HEAD.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
        // The stack handed back is empty because the whole head moved into the head slot.
        assertTrue(result.m_19095_().m_41619_());
        // Only the newest entry in the level's recorded sounds is checked.
        assertEquals(SoundEvents.f_11675_, level.sounds.get(level.sounds.size() - 1).sound());
    }

    @Test
    void theHelmetWornBeforeComesBackForTheHand() {
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42678_));

        InteractionResultHolder<ItemStack> result = useHead();

        assertSame(ModItems.CAVE_DWELLER_HEAD.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
        // The helmet that was worn comes back as the result for the hand, so use swaps the two.
        assertSame(Items.f_42678_, result.m_19095_().m_41720_());
    }
}
