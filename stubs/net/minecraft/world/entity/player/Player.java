// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: inventory, abilities, food and attack timing;
// the server does not move a player (its client does), so its tick only keeps the timers.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private int attackStrengthTicker;
    /** containerMenu: the open menu; null when none is open (the inventory's own menu is not stood in). */
    public AbstractContainerMenu f_36096_;
    private int containerCounter;

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** drop: throws the stack from the eyes into the level; null for an empty stack. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        // This sets no 40-tick pickup delay, thrower or throw motion, all of which Minecraft gives
        // a dropped item.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    public boolean m_36391_(boolean ignoreHunger) {
        return abilities.f_35934_ || ignoreHunger || foodData.m_38721_();
    }

    public FoodData m_36324_() {
        return foodData;
    }

    /** getAttackStrengthScale: how far the 5-tick attack cooldown (attack speed 4) has recharged. */
    public float m_36403_(float partialTick) {
        return Math.max(0.0F, Math.min(1.0F, (attackStrengthTicker + partialTick) / 5.0F));
    }

    /**
     * attack: the host's melee hit with a bare hand (1 damage): unless the target skips it, the
     * cooldown restarts, then the damage, scaled by how far the cooldown had recharged, lands.
     */
    public void m_5706_(Entity target) {
        if (!target.m_7313_(this)) {
            float strength = m_36403_(0.5F);
            attackStrengthTicker = 0;
            target.m_6469_(new DamageSource(this, this), 0.2F + strength * strength * 0.8F);
        }
    }

    public abstract boolean m_7500_();

    /** Main hand is the selected hotbar slot, armour the inventory's armour slots. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        // Every slot but HEAD gives the main hand here; Minecraft reads the offhand and each
        // armour slot.
        return slot == EquipmentSlot.HEAD ? inventory.f_35975_.get(3) : inventory.m_36056_();
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.HEAD) {
            inventory.f_35975_.set(3, stack);
        } else {
            inventory.f_35974_.set(inventory.f_35977_, stack);
        }
    }

    /** An invulnerable (creative) player takes no damage. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft still lets damage that bypasses invulnerability through; this blocks all.
        return !abilities.f_35934_ && super.m_6469_(source, amount);
    }

    @Override
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return 1.62F;
    }

    @Override
    protected void aiStep() {
        attackStrengthTicker++;
    }

    /** openMenu: the provider's menu under the next container id becomes the open menu; empty if it gives none. */
    public OptionalInt m_5893_(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }
}
