// Stand-in for net.minecraft.world.item.Item: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Item implements ItemLike {
    protected Item() {
    }

    public Item(Item.Properties a0) {
    }

    public ItemStack m_5922_(ItemStack a0, Level a1, LivingEntity a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level a0, Player a1, InteractionHand a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void initializeClient(Consumer<IClientItemExtensions> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Properties {
        public Properties() {
        }

        public Item.Properties m_41489_(FoodProperties a0) {
            throw new UnsupportedOperationException("stand-in");
        }

        public Item.Properties m_41497_(Rarity a0) {
            throw new UnsupportedOperationException("stand-in");
        }

        public Item.Properties m_41487_(int a0) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
