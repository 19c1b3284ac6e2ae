// Stand-in for Minecraft's net.minecraft.world.phys.BlockHitResult: where a click hit a block (a parameter type only).
package net.minecraft.world.phys;

public class BlockHitResult {
}
