// Stand-in for net.minecraft.world.entity.player.Player: only the members this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import net.minecraft.world.MenuProvider;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Player extends LivingEntity {
    protected Player() {
    }

    public Abilities m_150110_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Inventory m_150109_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemEntity m_36176_(ItemStack a0, boolean a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_36391_(boolean a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public FoodData m_36324_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public float m_36403_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public abstract boolean m_7500_();

    public OptionalInt m_5893_(MenuProvider provider) {
        throw new UnsupportedOperationException("stand-in");
    }
}
