// Stand-in for Minecraft's net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher: a type the item renderer's base takes.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
