/*
 * GeckoLib entity renderer for the cave dweller that adds an auto-glowing layer, sets f_114477_ to
 * 1.0 and scales the model by 1.5 in width and height. Its render override hides f_20919_ from the
 * base renderer while m_21224_ is true.
 */
package com.beltalio.cavedwellerdelight.client.render;

import com.beltalio.cavedwellerdelight.client.model.CaveDwellerModel;
import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class CaveDwellerRenderer extends GeoEntityRenderer<CaveDwellerEntity> {

    public CaveDwellerRenderer(EntityRendererProvider.Context context) {
        super(context, new CaveDwellerModel());

        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));

        this.f_114477_ = 1.0f;

        this.scaleWidth = 1.5f;
        this.scaleHeight = 1.5f;
    }

    @Override
    public void m_7392_(CaveDwellerEntity animatable, float entityYaw, float partialTick,
                        PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Saved before zeroing and restored in finally, so the base renderer sees 0 only during
        // this call and the entity keeps its real value afterwards, even if rendering throws.
        int actualDeathTime = animatable.f_20919_;
        if (animatable.m_21224_()) {
            animatable.f_20919_ = 0;
        }
        try {
            super.m_7392_(animatable, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        } finally {
            animatable.f_20919_ = actualDeathTime;
        }
    }
}
