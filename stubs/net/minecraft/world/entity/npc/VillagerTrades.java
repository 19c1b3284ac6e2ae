// Stand-in for net.minecraft.world.entity.npc.VillagerTrades: only the members this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class VillagerTrades {
    protected VillagerTrades() {
    }

    public interface ItemListing {
        MerchantOffer m_213663_(Entity a0, RandomSource a1);
    }
}
