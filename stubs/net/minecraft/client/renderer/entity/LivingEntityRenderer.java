// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected LivingEntityRenderer() {
    }

    public final boolean m_115326_(RenderLayer<T, M> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public M m_7200_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
