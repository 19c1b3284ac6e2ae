// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance: the local difficulty where a mob spawns (the
// mod only passes it on).
package net.minecraft.world;

public class DifficultyInstance {
}
