// Stand-in for Minecraft's net.minecraft.world.item.Equipable: an item worn in an equipment slot.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
    EquipmentSlot m_40402_();

    default SoundEvent m_150681_() {
        return SoundEvents.f_11675_;
    }

    /**
     * swapWithEquipmentSlot: the held stack moves into this item's slot and the result holds what was worn there
     * (the held stack, now empty, when nothing was), for the host to put in the hand. Fails when both match.
     */
    default InteractionResultHolder<ItemStack> m_269277_(Item item, Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        ItemStack worn = player.m_6844_(m_40402_());
        // Unlike the game, a worn item with Curse of Binding does not block the swap here, and no
        // use stat is awarded.
        if (held.m_41613_() == worn.m_41613_() && ItemStack.m_150942_(held, worn)) {
            return InteractionResultHolder.m_19100_(held);
        }
        ItemStack toHand = held;
        if (!worn.m_41619_()) {
            toHand = worn.m_41777_();
            worn.m_41764_(0);
        }
        ItemStack toSlot = held.m_41777_();
        held.m_41764_(0);
        player.m_8061_(m_40402_(), toSlot);
        if (!level.f_46443_) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), m_150681_(), SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResultHolder.m_19092_(toHand, level.f_46443_);
    }
}
