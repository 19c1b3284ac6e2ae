// Stand-in for net.minecraft.client.renderer.entity.layers.RenderLayer: only the members this mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    protected RenderLayer() {
    }

    public RenderLayer(RenderLayerParent<T, M> a0) {
    }

    public abstract void m_6494_(PoseStack a0, MultiBufferSource a1, int a2, T a3, float a4, float a5, float a6, float a7, float a8, float a9);

    public M m_117386_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
