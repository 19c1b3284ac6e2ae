// Stand-in for net.minecraft.world.item.trading.MerchantOffer: only the members this mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MerchantOffer {
    protected MerchantOffer() {
    }

    public MerchantOffer(ItemStack a0, ItemStack a1, int a2, int a3, float a4) {
    }
}
