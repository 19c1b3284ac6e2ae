/*
 * Adds trades for the CAVE_DIVER villager profession when the Forge bus fires its trades event,
 * and leaves every other profession untouched. Levels 1 to 4 get fixed offers, most built through
 * sells, and level 3 also gets a painting stack that carries a variant tag. Level 5 gets a listing
 * that picks one of three offers each time it is rolled. Every offer is paid in Items.f_42616_ and
 * uses PRICE_MULTIPLIER.
 */
package com.beltalio.cavedwellerdelight.event;

import com.beltalio.cavedwellerdelight.registry.ModItems;
import com.beltalio.cavedwellerdelight.registry.ModPaintings;
import com.beltalio.cavedwellerdelight.registry.ModVillagers;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cave_dweller_delight", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ModVillagerTrades {
    /**
     * Shared by every offer, including the fixed, painting and randomly picked ones.
     */
    private static final float PRICE_MULTIPLIER = 0.05F;

    private ModVillagerTrades() {
    }

    @SubscribeEvent
    public static void addVillagerTrades(final VillagerTradesEvent event) {
        // Guard that keeps these offers out of the lists of all other professions.
        if (event.getType() != ModVillagers.CAVE_DIVER.get()) {
            return;
        }

        // Keys 1 to 5 are the profession levels, and each list is appended to, so offers already
        // in it stay.
        event.getTrades().get(1).add(sells(Items.f_151087_, 4, 1, 16, 2));
        event.getTrades().get(1).add(sells(Items.f_42398_, 16, 1, 16, 2));

        event.getTrades().get(2).add(sells(Items.f_151025_, 8, 1, 12, 5));
        event.getTrades().get(2).add(sells(Items.f_151079_, 4, 1, 12, 5));

        // The painting is paid for with 11 currency items and the offer has 4 uses and 20 xp,
        // built directly because sells only takes an item and a count.
        event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.f_42616_, 11), createFeastPainting(), 4, 20, PRICE_MULTIPLIER));
        event.getTrades().get(3).add(sells(Items.f_42413_, 8, 2, 12, 10));

        event.getTrades().get(4).add(sells(ModItems.CAVE_DWELLER_CLAW.get(), 1, 15, 8, 20));

        event.getTrades().get(5).add(ModVillagerTrades::createRandomMasterTrade);
    }

    /**
     * count is how many of item the player receives and cost is how much currency they pay; for
     * example, sells(X, 4, 1, 16, 2) gives 4 X for 1 currency, with 16 uses and 2 xp.
     */
    private static BasicItemListing sells(final ItemLike item, final int count, final int cost, final int uses, final int xp) {
        return new BasicItemListing(new ItemStack(Items.f_42616_, cost), new ItemStack(item, count), uses, xp, PRICE_MULTIPLIER);
    }

    private static ItemStack createFeastPainting() {
        final var painting = new ItemStack(Items.f_42487_);
        // Writes THE_FEAST's id string under "variant" inside the stack's "EntityTag" element.
        painting.m_41698_("EntityTag").m_128359_("variant", ModPaintings.THE_FEAST.getId().toString());
        return painting;
    }

    /**
     * Runs as an item listing each time a level-5 offer is generated, so different villagers can
     * end up with different results.
     */
    private static MerchantOffer createRandomMasterTrade(final Entity trader, final RandomSource random) {
        final ItemStack result;
        final int cost;
        final int uses;

        // The else-if below makes a second, separate draw and only runs when this first draw is
        // not 0; the results are the concoction at 64 with 1 use, the head at 32 with 2 uses, or
        // the pie at 28 with 2 uses.
        if (random.m_188503_(100) == 0) {
            result = new ItemStack(ModItems.MONSTROUS_CONCOCTION.get());
            cost = 64;
            uses = 1;
        } else if (random.m_188503_(100) < 40) {
            result = new ItemStack(ModItems.CAVE_DWELLER_HEAD.get());
            cost = 32;
            uses = 2;
        } else {
            result = new ItemStack(ModItems.CAVE_DWELLER_PIE.get());
            cost = 28;
            uses = 2;
        }

        // All three outcomes give 30 xp, and only the result, cost and use count differ.
        return new MerchantOffer(new ItemStack(Items.f_42616_, cost), result, uses, 30, PRICE_MULTIPLIER);
    }
}
