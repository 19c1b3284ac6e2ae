// Stand-in for net.minecraft.world.inventory.Slot: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Slot {
    protected Slot() {
    }

    public Slot(Container a0, int a1, int a2, int a3) {
    }

    public boolean m_5857_(ItemStack a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6657_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemStack m_7993_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_5852_(ItemStack a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6654_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_142406_(Player a0, ItemStack a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
