/*
 * Item renderer that draws two separately registered baked models, BASE_MODEL and GLOW_MODEL,
 * looked up from the model manager on every call. Both passes share one pose and hand flag; the
 * glow pass swaps in a buffer source that sends every request to a single emissive render type
 * over the block atlas.
 */
package com.beltalio.cavedwellerdelight.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Special item renderer for the cave dweller head: draws the base model, then the glow model at full brightness.
 */
public class CaveDwellerHeadItemRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Inventory-variant model locations; both must be present in the model manager for the lookups
     * in m_108829_ to return them.
     */
    public static final ModelResourceLocation BASE_MODEL =
            new ModelResourceLocation("cave_dweller_delight", "cave_dweller_head_base", "inventory");
    public static final ModelResourceLocation GLOW_MODEL =
            new ModelResourceLocation("cave_dweller_delight", "cave_dweller_head_glow", "inventory");

    /**
     * Built once over the atlas texture and shared by every glow draw, whatever item or context.
     */
    private static final RenderType EMISSIVE_ATLAS =
            RenderType.m_234338_(TextureAtlas.f_118259_);

    public CaveDwellerHeadItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext,
                          PoseStack poseStack, MultiBufferSource bufferSource,
                          int packedLight, int packedOverlay) {

        Minecraft mc = Minecraft.m_91087_();
        ItemRenderer itemRenderer = mc.m_91291_();
        BakedModel baseModel = mc.m_91304_().m_119422_(BASE_MODEL);
        BakedModel glowModel = mc.m_91304_().m_119422_(GLOW_MODEL);

        // Only the two left-hand contexts set the flag; GUI, ground, head and all other contexts
        // render as right-handed.
        boolean leftHand = displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                        || displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;

        // The push is paired with the pop in finally, so the half-block translation never leaks
        // into later renders, even when a draw throws.
        poseStack.m_85836_();
        try {
            poseStack.m_85837_(0.5, 0.5, 0.5);
            itemRenderer.m_115143_(stack, displayContext, leftHand, poseStack,
                    bufferSource, packedLight, packedOverlay, baseModel);

            // The lambda ignores the render type the item renderer asks for and always returns the
            // emissive atlas buffer, so all glow quads go through one render type.
            MultiBufferSource glowingBuffer = renderType -> bufferSource.m_6299_(EMISSIVE_ATLAS);
            // Replaces the caller's light and overlay with the fixed value 15728880 and the
            // default overlay, so the glow model ignores surrounding light while the base model
            // keeps it.
            itemRenderer.m_115143_(stack, displayContext, leftHand, poseStack,
                    glowingBuffer, 15728880, OverlayTexture.f_118083_, glowModel);
        }
        finally {
            poseStack.m_85849_();
        }
    }
}
