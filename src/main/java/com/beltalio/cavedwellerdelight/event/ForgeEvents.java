/*
 * Adds extra death drops for any entity that has a MobDropDefinition. A main drop is rolled
 * against the drop chance, with an amount from the minimum to the maximum plus 0 to the looting
 * level more. It uses the cooked item when m_6060_ is true and a cooked item is defined. A head
 * drop, when defined, is rolled separately. Each stack becomes an ItemEntity at the entity's
 * position and is appended to the event's drop list.
 */
package com.beltalio.cavedwellerdelight.event;

import com.beltalio.cavedwellerdelight.compat.CompatibilityRegistry;
import com.beltalio.cavedwellerdelight.compat.MobDropDefinition;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ForgeEvents {
    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();

        MobDropDefinition definition = CompatibilityRegistry.getDefinition(entity);
        if (definition == null) {
            return;
        }

        int looting = event.getLootingLevel();

        if (entity.m_217043_().m_188501_() <= definition.getDropChance()) {
            // Example: min 1, max 3 and looting 2 give 1 to 3 plus 0 to 2, so 1 to 5 items.
            int amount = entity.m_217043_().m_188503_(definition.getMaxAmount() - definition.getMinAmount() + 1)
                    + definition.getMinAmount();
            amount += entity.m_217043_().m_188503_(looting + 1);

            Item drop = entity.m_6060_() && definition.getCookedDrop() != null
                    ? definition.getCookedDrop()
                    : definition.getRawDrop();

            addDrop(event, entity, new ItemStack(drop, amount));
        }

        if (definition.getHeadDrop() != null) {
            // Each looting level adds 0.02, so a head chance of 0.05 with looting 3 becomes 0.11.
            float chance = definition.getHeadChance() + 0.02F * looting;

            if (entity.m_217043_().m_188501_() <= chance) {
                addDrop(event, entity, new ItemStack(definition.getHeadDrop()));
            }
        }
    }

    private static void addDrop(LivingDropsEvent event, LivingEntity entity, ItemStack stack) {
        ItemEntity itemEntity = new ItemEntity(
                entity.m_9236_(),
                entity.m_20185_(),
                entity.m_20186_(),
                entity.m_20189_(),
                stack
        );

        itemEntity.m_32060_();
        event.getDrops().add(itemEntity);
    }
}
