// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: only named, through its key.
package net.minecraft.world.item;

public class CreativeModeTab {
    private CreativeModeTab() {
    }
}
