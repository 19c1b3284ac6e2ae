// Stand-in for net.minecraft.world.entity.item.ItemEntity: only the members this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ItemEntity extends Entity {
    protected ItemEntity() {
    }

    public ItemEntity(Level a0, double a1, double a2, double a3, ItemStack a4) {
    }

    public void m_32060_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
