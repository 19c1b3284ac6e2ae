// Stand-in for net.minecraft.world.entity.player.Inventory: only the members this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Inventory implements Container {
    protected Inventory() {
    }

    public int m_6643_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7983_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemStack m_8020_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemStack m_7407_(int a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemStack m_8016_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6836_(int a0, ItemStack a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6596_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6542_(Player a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6211_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Player f_35978_;

    public boolean m_36054_(ItemStack a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
