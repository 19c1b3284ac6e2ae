// Stand-in for Minecraft's net.minecraft.world.entity.npc.VillagerTrades: the shape of a villager's trade listing.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    private VillagerTrades() {
    }

    public interface ItemListing {
        /** getOffer: the offer a villager gets when it unlocks this listing. */
        @Nullable
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}
