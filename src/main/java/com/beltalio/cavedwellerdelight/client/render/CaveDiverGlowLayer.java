/*
 * Render layer that draws the parent's model a second time with a separate glow texture, and only
 * for entities whose villager profession is CAVE_DIVER. The model comes from the layer's parent,
 * so the glow texture lands on the same geometry as the base pass.
 */
package com.beltalio.cavedwellerdelight.client.render;

import com.beltalio.cavedwellerdelight.registry.ModVillagers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;

public class CaveDiverGlowLayer<T extends LivingEntity & VillagerDataHolder, M extends EntityModel<T>>
        extends RenderLayer<T, M> {

    /**
     * Set once by the constructor from the caller's argument and never reassigned.
     */
    private final ResourceLocation glowTexture;

    public CaveDiverGlowLayer(RenderLayerParent<T, M> parent, ResourceLocation glowTexture) {
        super(parent);
        this.glowTexture = glowTexture;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                        T entity, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        // No glow is drawn at all when m_20145_ reports true for the entity.
        if (entity.m_20145_()) return;

        VillagerProfession profession = entity.m_7141_().m_35571_();
        // Compared by identity against the registered profession object, so any other profession
        // draws nothing.
        if (profession != ModVillagers.CAVE_DIVER.get()) return;

        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_234338_(this.glowTexture));
        // Uses the fixed light value 15728880 instead of packedLight, with white, opaque color, so
        // the glow does not follow the light level around the entity.
        this.m_117386_()
                .m_7695_(poseStack, vertexConsumer, 15728880,
                        OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
