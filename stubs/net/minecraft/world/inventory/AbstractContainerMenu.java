// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class AbstractContainerMenu {
    protected AbstractContainerMenu() {
    }

    protected AbstractContainerMenu(MenuType<?> a0, int a1) {
    }

    public NonNullList<Slot> f_38839_;

    protected static void m_38869_(Container a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected static void m_38886_(ContainerData a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected Slot m_38897_(Slot a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected void m_38884_(ContainerData a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected static boolean m_38889_(ContainerLevelAccess a0, Player a1, Block a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected boolean m_38903_(ItemStack a0, int a1, int a2, boolean a3) {
        throw new UnsupportedOperationException("stand-in");
    }

    public abstract boolean m_6875_(Player a0);

    public abstract ItemStack m_7648_(Player a0, int a1);

    public void m_6877_(Player a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
