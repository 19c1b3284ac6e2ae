// Stand-in for net.minecraft.world.item.ItemStack: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class ItemStack {
    protected ItemStack() {
    }

    public static final ItemStack f_41583_ = null;

    public ItemStack(ItemLike a0) {
    }

    public ItemStack(ItemLike a0, int a1) {
    }

    public Item m_41720_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemStack m_41777_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_41619_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_41613_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_41764_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_41774_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_41769_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_41741_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public CompoundTag m_41739_(CompoundTag a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static ItemStack m_41712_(CompoundTag a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static boolean m_150942_(ItemStack a0, ItemStack a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public CompoundTag m_41698_(String a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
