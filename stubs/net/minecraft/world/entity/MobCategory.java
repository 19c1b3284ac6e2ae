// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory: what kind of mob a type is.
package net.minecraft.world.entity;

public enum MobCategory {
    /**
     * Minecraft's enum has more constants than these.
     */
    MONSTER, CREATURE, MISC;
}
