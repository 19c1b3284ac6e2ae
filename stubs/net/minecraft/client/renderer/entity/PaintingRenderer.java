// Stand-in for Minecraft's net.minecraft.client.renderer.entity.PaintingRenderer: the game's painting renderer; the art itself is not stood in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.decoration.Painting;

public class PaintingRenderer extends EntityRenderer<Painting> {
    public PaintingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
