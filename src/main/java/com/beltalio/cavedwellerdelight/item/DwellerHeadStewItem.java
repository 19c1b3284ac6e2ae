/*
 * A food item that runs the base finishing logic and then gives a player one Items.f_42678_. The
 * item goes into the inventory, or is dropped when adding it fails, and players whose f_35937_
 * flag is set receive nothing extra.
 */
package com.beltalio.cavedwellerdelight.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class DwellerHeadStewItem extends Item {
    public DwellerHeadStewItem(final Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(final ItemStack stack, final Level level, final LivingEntity entity) {
        // The base result is computed first and returned unchanged, so the extra item never
        // replaces what the base call gives back.
        final var result = super.m_5922_(stack, level, entity);
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            final var skull = new ItemStack(Items.f_42678_);
            // When m_36054_ reports the item could not be added, it is dropped through m_36176_ so
            // it is not lost.
            if (!player.m_150109_().m_36054_(skull)) {
                player.m_36176_(skull, false);
            }
        }
        return result;
    }
}
