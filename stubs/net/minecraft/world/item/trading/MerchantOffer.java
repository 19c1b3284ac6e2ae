// Stand-in for Minecraft's net.minecraft.world.item.trading.MerchantOffer: what a villager takes and gives, how often, for what xp.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/**
 * Unlike vanilla's offer, this one has no second cost and tracks no uses, demand or special price,
 * so its fields never change.
 */
public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** getBaseCostA */
    public ItemStack m_45352_() {
        return baseCostA;
    }

    /** getResult */
    public ItemStack m_45368_() {
        return result;
    }

    /** getMaxUses */
    public int m_45373_() {
        return maxUses;
    }

    /** getXp */
    public int m_45379_() {
        return xp;
    }

    /** getPriceMultiplier */
    public float m_45378_() {
        return priceMultiplier;
    }

    @Override
    public String toString() {
        return baseCostA + " -> " + result + " (uses " + maxUses + ", xp " + xp + ", x" + priceMultiplier + ")";
    }
}
