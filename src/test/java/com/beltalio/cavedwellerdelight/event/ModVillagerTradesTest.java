/*
 * Posts a VillagerTradesEvent for a profession and reads the trades map the handlers filled, keyed
 * by villager level from 1 to 5. Each listing becomes an offer through a null trader and a seeded
 * random source, so a fixed listing gives the same offer every time. Offers are compared by cost,
 * sold item and count, maximum uses, xp and price multiplier. The master listing is random, so its
 * outcomes are checked over many rolls instead.
 */
package com.beltalio.cavedwellerdelight.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModItems;
import com.beltalio.cavedwellerdelight.registry.ModPaintings;
import com.beltalio.cavedwellerdelight.registry.ModVillagers;
import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModVillagerTradesTest {
    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    private static Map<Integer, List<VillagerTrades.ItemListing>> tradesOf(VillagerProfession profession) {
        // A new event is made on each call, so its map holds only what the handlers add for this
        // profession.
        VillagerTradesEvent event = new VillagerTradesEvent(profession);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getTrades();
    }

    private static MerchantOffer offer(VillagerTrades.ItemListing listing, long seed) {
        // The trader argument is null, so these listings must build their offer without a merchant
        // entity.
        return listing.m_213663_(null, RandomSource.m_216335_(seed));
    }

    /** Emeralds paid, item and count sold, max uses, xp. */
    private static void assertOffer(int emeralds, Item item, int count, int uses, int xp, MerchantOffer offer) {
        assertEquals(Items.f_42616_, offer.m_45352_().m_41720_());
        assertEquals(emeralds, offer.m_45352_().m_41613_());
        assertEquals(item, offer.m_45368_().m_41720_());
        assertEquals(count, offer.m_45368_().m_41613_());
        assertEquals(uses, offer.m_45373_());
        assertEquals(xp, offer.m_45379_());
        // Every offer checked here must use the same 0.05 price multiplier.
        assertEquals(0.05F, offer.m_45378_());
    }

    @Test
    void theCaveDiverWorksAtTheTableAndTradesAtEachLevel() {
        PoiType poi = ModVillagers.CAVE_DIVER_POI.get();
        // Both the POI's block state check and the profession's job-site predicate must accept the
        // surveying table.
        assertTrue(poi.m_148692_(ModBlocks.SURVEYING_TABLE.get().m_49966_()));
        assertTrue(ModVillagers.CAVE_DIVER.get().heldJobSite().test(Holder.m_205709_(poi)));
        Map<Integer, List<VillagerTrades.ItemListing>> trades = tradesOf(ModVillagers.CAVE_DIVER.get());

        assertOffer(1, Items.f_151087_, 4, 16, 2, offer(trades.get(1).get(0), 0));
        assertOffer(1, Items.f_42398_, 16, 16, 2, offer(trades.get(1).get(1), 0));
        assertOffer(1, Items.f_151025_, 8, 12, 5, offer(trades.get(2).get(0), 0));
        assertOffer(1, Items.f_151079_, 4, 12, 5, offer(trades.get(2).get(1), 0));
        MerchantOffer painting = offer(trades.get(3).get(0), 0);
        assertOffer(11, Items.f_42487_, 1, 4, 20, painting);
        // The painting's variant is stored as a string id under EntityTag, and it must resolve in
        // the painting registry to the mod's painting.
        String variant = painting.m_45368_().m_41783_().m_128469_("EntityTag").m_128461_("variant");
        assertEquals(ModPaintings.THE_FEAST.get(), ForgeRegistries.PAINTING_VARIANTS.getValue(new ResourceLocation(variant)));
        assertOffer(2, Items.f_42413_, 8, 12, 10, offer(trades.get(3).get(1), 0));
        assertOffer(15, ModItems.CAVE_DWELLER_CLAW.get(), 1, 8, 20, offer(trades.get(4).get(0), 0));
        // There are two listings at each of levels 1 to 3, and one each at levels 4 and 5.
        assertEquals(List.of(2, 2, 2, 1, 1), List.of(1, 2, 3, 4, 5).stream().map(level -> trades.get(level).size()).toList());
        // The master offer is only printed here; its random outcomes are asserted in the last
        // test.
        for (long seed = 1; seed <= 3; seed++) {
            System.out.println("master offer, seed " + seed + ": " + offer(trades.get(5).get(0), seed));
        }
    }

    @Test
    void anotherProfessionGetsNoTrades() {
        // This profession's job-site predicates reject every POI, and every level list in its map
        // must stay empty; an empty map passes as well.
        VillagerProfession other = new VillagerProfession("farmer", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null);
        assertTrue(tradesOf(other).values().stream().allMatch(List::isEmpty));
    }

    @Test
    void theMasterTradeIsRolledAfreshAsConcoctionHeadOrPie() {
        VillagerTrades.ItemListing master = tradesOf(ModVillagers.CAVE_DIVER.get()).get(5).get(0);
        Map<Item, Integer> seen = new HashMap<>();
        // One random source is shared by all 2000 rolls, so each call draws new values and all
        // three outcomes can appear.
        RandomSource random = RandomSource.m_216335_(42L);
        for (int roll = 0; roll < 2000; roll++) {
            MerchantOffer offer = master.m_213663_(null, random);
            seen.merge(offer.m_45368_().m_41720_(), 1, Integer::sum);
            Item item = offer.m_45368_().m_41720_();
            if (item == ModItems.MONSTROUS_CONCOCTION.get()) {
                assertOffer(64, item, 1, 1, 30, offer);
            } else if (item == ModItems.CAVE_DWELLER_HEAD.get()) {
                assertOffer(32, item, 1, 2, 30, offer);
            } else {
                assertOffer(28, ModItems.CAVE_DWELLER_PIE.get(), 1, 2, 30, offer);
            }
        }
        // All three items must appear; at one roll in 100, about 20 of 2000 rolls give the
        // concoction, well under the limit of 60.
        assertEquals(3, seen.size(), seen::toString);
        // The concoction comes about once in 100 rolls.
        assertTrue(seen.get(ModItems.MONSTROUS_CONCOCTION.get()) < 60, seen::toString);
    }
}
