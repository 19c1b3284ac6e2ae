// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.BlockPathTypes: kinds of path cell a mob may weigh.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER, WATER_BORDER
}
