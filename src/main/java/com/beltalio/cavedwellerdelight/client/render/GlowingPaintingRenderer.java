/*
 * Painting renderer that, after the normal painting draw, adds one extra quad with a glow texture
 * for THE_FEAST variant only. The quad is built in the painting's local space: rotated by the
 * entity yaw, scaled from pixels to blocks, centered on the painting and pushed slightly along z,
 * then emitted corner by corner through the vertex helper with a fixed light value.
 */
package com.beltalio.cavedwellerdelight.client.render;

import com.beltalio.cavedwellerdelight.registry.ModPaintings;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PaintingRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.Painting;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class GlowingPaintingRenderer extends PaintingRenderer {

    private static final ResourceLocation FEAST_GLOW = new ResourceLocation(
            "cave_dweller_delight", "textures/painting/the_feast_glow.png");

    public GlowingPaintingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(Painting painting, float entityYaw, float partialTick,
                        PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The base painting is drawn first for every variant; the rest only adds on top of it.
        super.m_7392_(painting, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        // Both early returns come before the pose push, so they never leave the stack unbalanced.
        if (painting.m_20145_()) return;

        // Compares the variant's value by identity with the registered THE_FEAST object.
        boolean isFeast = painting.m_28554_().m_203334_() == ModPaintings.THE_FEAST.get();
        if (!isFeast) return;

        poseStack.m_85836_();

        // Turns the pose by 180 minus the yaw about the axis so the quad's local z lines up with
        // the painting's facing.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));

        // Scale from art pixels to block units
        float scale = 0.0625f;
        // 0.0625 is 1/16, so sixteen pixel units make one block.
        poseStack.m_85841_(scale, scale, scale);

        // Half extents in pixels
        int pixelW = painting.m_7076_();
        int pixelH = painting.m_7068_();
        // Example: a 64 by 32 pixel painting gives halfW 32 and halfH 16, so the quad spans x from
        // -32 to 32 and y from -16 to 16, or 4 by 2 blocks once scaled.
        float halfW = pixelW / 2.0f;
        float halfH = pixelH / 2.0f;
        // The scale also applies to z, so this offset is about -0.032 blocks in world units.
        float zOffset = -0.51f;

        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix = pose.m_252922_();
        Matrix3f normal = pose.m_252943_();

        // Emissive layer drawn just in front of the painting's face
        VertexConsumer vertexConsumer = bufferSource.m_6299_(
                RenderType.m_234338_(FEAST_GLOW));

        // x runs from +halfW to -halfW while u runs from 0 to 1, so the texture is mirrored
        // against local x; v is 1 along the bottom edge and 0 along the top.
        vertex(vertexConsumer, matrix, normal, halfW, -halfH, zOffset, 0.0f, 1.0f);
        vertex(vertexConsumer, matrix, normal, -halfW, -halfH, zOffset, 1.0f, 1.0f);
        vertex(vertexConsumer, matrix, normal, -halfW, halfH, zOffset, 1.0f, 0.0f);
        vertex(vertexConsumer, matrix, normal, halfW, halfH, zOffset, 0.0f, 0.0f);

        // Pops the push made before the rotation, restoring the caller's pose.
        poseStack.m_85849_();
    }

    /**
     * Writes one corner: position through matrix, white opaque color, the given u and v, default
     * overlay, the fixed light 15728880 and a normal of (0, 0, -1) through the normal matrix.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f matrix, Matrix3f normal,
                               float x, float y, float z, float u, float v) {
        consumer.m_252986_(matrix, x, y, z)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(normal, 0.0F, 0.0F, -1.0F)
                .m_5752_();
    }
}
