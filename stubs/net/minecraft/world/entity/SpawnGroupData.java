// Stand-in for Minecraft's net.minecraft.world.entity.SpawnGroupData: data shared by a spawned group (a type only).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
