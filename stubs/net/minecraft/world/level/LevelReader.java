// Stand-in for Minecraft's net.minecraft.world.level.LevelReader: a level read from (a type only).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
