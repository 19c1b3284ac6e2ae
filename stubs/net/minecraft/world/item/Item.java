// Stand-in for Minecraft's net.minecraft.world.item.Item: a kind of item, its stack size, durability and food.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import java.util.function.Consumer;
import javax.annotation.Nullable;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int m_41462_() {
        return maxDamage;
    }

    /**
     * finishUsingItem: an edible item is eaten: a player gains its food, each effect is given with its chance
     * (rolled on the level's random), and one item is used up unless the eater is a player with instabuild.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties food = foodProperties;
        if (food == null) {
            return stack;
        }
        if (entity instanceof Player player) {
            player.m_36324_().m_38707_(food.m_38744_(), food.m_38745_());
        }
        // The game gives these effects only on the server and plays eating sounds; here the client
        // gives them too, silently.
        for (FoodProperties.Effect effect : food.m_38749_()) {
            if (level.f_46441_.m_188501_() < effect.chance()) {
                entity.m_7292_(effect.effect().get());
            }
        }
        if (!(entity instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    /**
     * use: food starts being eaten when the player can eat (the eating ticks are not modelled; {@link #m_5922_}
     * finishes it), fails when full; other items pass.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (foodProperties == null) {
            return InteractionResultHolder.m_19098_(held);
        }
        // The game passes the food's canAlwaysEat flag and starts using the item; this stub always
        // passes false and starts nothing.
        return player.m_36391_(false) ? InteractionResultHolder.m_19096_(held) : InteractionResultHolder.m_19100_(held);
    }

    /** Forge's hook to hand out the item's client extensions; none by default. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        FoodProperties foodProperties;

        public Properties() {
        }

        public Item.Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        public Item.Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Item.Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
