// Stand-in for software.bernie.geckolib.renderer.GeoEntityRenderer: only the members this mod calls.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected GeoEntityRenderer() {
    }

    public GeoEntityRenderer(EntityRendererProvider.Context a0, GeoModel<T> a1) {
    }

    protected float scaleWidth;

    protected float scaleHeight;

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_7392_(T a0, float a1, float a2, PoseStack a3, MultiBufferSource a4, int a5) {
        throw new UnsupportedOperationException("stand-in");
    }
}
