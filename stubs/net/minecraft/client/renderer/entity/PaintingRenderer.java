// Stand-in for net.minecraft.client.renderer.entity.PaintingRenderer: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.decoration.Painting;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class PaintingRenderer extends EntityRenderer<Painting> {
    protected PaintingRenderer() {
    }

    public PaintingRenderer(EntityRendererProvider.Context a0) {
    }

    public void m_7392_(Painting a0, float a1, float a2, PoseStack a3, MultiBufferSource a4, int a5) {
        throw new UnsupportedOperationException("stand-in");
    }
}
