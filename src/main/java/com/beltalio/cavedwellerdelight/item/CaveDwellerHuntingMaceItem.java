/*
 * A sword-type weapon that, on every hit, applies one effect to the target, sometimes adds a
 * second, then runs the normal SwordItem hit handling.
 */
package com.beltalio.cavedwellerdelight.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class CaveDwellerHuntingMaceItem extends SwordItem {
    public CaveDwellerHuntingMaceItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity hurter) {
        // Lasts 60 ticks, about 3 seconds at 20 ticks per second; amplifier 2 means level III.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 2));
        // The roll uses the attacker's level random source; a value below 0.25f adds an 80-tick,
        // amplifier-0 effect.
        if (hurter.m_9236_().f_46441_.m_188501_() < 0.25f){
            target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 80, 0));
        }

        // Keeps the parent's hit handling and return value.
        return super.m_7579_(stack, target, hurter);
    }
}
