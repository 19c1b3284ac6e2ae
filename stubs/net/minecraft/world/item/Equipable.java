// Stand-in for net.minecraft.world.item.Equipable: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Equipable {
    EquipmentSlot m_40402_();

    default SoundEvent m_150681_() {
        throw new UnsupportedOperationException("stand-in");
    }

    default InteractionResultHolder<ItemStack> m_269277_(Item a0, Level a1, Player a2, InteractionHand a3) {
        throw new UnsupportedOperationException("stand-in");
    }
}
