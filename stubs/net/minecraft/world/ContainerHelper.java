// Stand-in for net.minecraft.world.ContainerHelper: only the members this mod calls.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ContainerHelper {
    protected ContainerHelper() {
    }

    public static ItemStack m_18969_(List<ItemStack> a0, int a1, int a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static ItemStack m_18966_(List<ItemStack> a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static CompoundTag m_18973_(CompoundTag a0, NonNullList<ItemStack> a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void m_18980_(CompoundTag a0, NonNullList<ItemStack> a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
