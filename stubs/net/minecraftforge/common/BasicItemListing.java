// Stand-in for net.minecraftforge.common.BasicItemListing: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BasicItemListing implements VillagerTrades.ItemListing {
    protected BasicItemListing() {
    }

    public MerchantOffer m_213663_(Entity a0, RandomSource a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BasicItemListing(ItemStack a0, ItemStack a1, int a2, int a3, float a4) {
    }
}
