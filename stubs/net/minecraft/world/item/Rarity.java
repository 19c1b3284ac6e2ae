// Stand-in for Minecraft's net.minecraft.world.item.Rarity: only the rarities this mod names.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, EPIC;
}
