/*
 * Makes the head an item you can wear in the head slot. It reports HEAD as its slot and gives a
 * sound, and it sends right-click use through the helper inherited from Equipable, so using it
 * from the hand goes through that interface's equip logic. On the client it supplies its own item
 * renderer, created the first time it is asked for and reused after that.
 */
package com.beltalio.cavedwellerdelight.item;

import com.beltalio.cavedwellerdelight.client.render.CaveDwellerHeadItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CaveDwellerHeadItem extends Item implements Equipable {
    public CaveDwellerHeadItem(final Properties properties) {
        super(properties);
    }

    /**
     * The slot that the Equipable contract and the use helper in m_7203_ both read.
     */
    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }

    @SuppressWarnings("deprecation")
    @Override
    public SoundEvent m_150681_() {
        // The sound that the Equipable contract returns for this item.
        return SoundEvents.f_11675_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(final Level level, final Player player, final InteractionHand hand) {
        // Passes this item as the Equipable, so the helper works from the slot and sound defined
        // above.
        return this.m_269277_(this, level, player, hand);
    }

    @Override
    public void initializeClient(final Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Starts null and is filled on the first getCustomRenderer call, which avoids building
            // a renderer before the client needs one.
            private CaveDwellerHeadItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null) {
                    this.renderer = new CaveDwellerHeadItemRenderer();
                }
                return this.renderer;
            }
        });
    }
}
