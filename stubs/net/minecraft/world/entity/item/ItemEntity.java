// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: a stack lying in the level, with its pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        this.stack = stack;
    }

    /** setDefaultPickUpDelay: 10 ticks before a player can take it. */
    public void m_32060_() {
        this.pickupDelay = 10;
    }

    /** hasPickUpDelay */
    public boolean m_32063_() {
        // Never counts down here, unlike Minecraft's ticking delay.
        return pickupDelay > 0;
    }

    /** getItem */
    public ItemStack m_32055_() {
        return stack;
    }
}
