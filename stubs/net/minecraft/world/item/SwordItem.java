// Stand-in for Minecraft's net.minecraft.world.item.SwordItem: a weapon worn down by hits (attack damage and speed
// modifiers are not modelled).
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        // The game keeps a durability already set in the properties; here the tier's always
        // replaces it.
        super(properties.m_41503_(tier.m_6609_()));
    }

    /** hurtEnemy: each hit costs one durability. */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker);
        return true;
    }
}
