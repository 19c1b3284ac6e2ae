// Stand-in for Minecraft's net.minecraft.world.level.ServerLevelAccessor: a server level a mob spawns into (a type only).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelReader {
}
