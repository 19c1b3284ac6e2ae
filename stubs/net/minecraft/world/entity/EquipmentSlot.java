// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlot: the hand and armour slots in use here.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, HEAD;
}
