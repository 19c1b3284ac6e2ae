// Stand-in for Minecraft's net.minecraft.world.item.Tier: a tool material.
package net.minecraft.world.item;

public interface Tier {
    /** getUses: the durability of tools of this tier. */
    int m_6609_();
}
