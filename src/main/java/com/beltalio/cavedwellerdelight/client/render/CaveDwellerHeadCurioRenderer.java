package com.beltalio.cavedwellerdelight.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Renders the Cave Dweller Head worn in a Curios slot.
 */
public class CaveDwellerHeadCurioRenderer implements ICurioRenderer {

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack,
            SlotContext slotContext,
            PoseStack poseStack,
            RenderLayerParent<T, M> renderLayerParent,
            MultiBufferSource buffer,
            int light,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        // Every transform below is pushed here and popped at the end, so changes never leak to
        // other render layers.
        poseStack.m_85836_();

        LivingEntity entity = slotContext.entity();

        // Standard head alignment logic
        if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> model) {
            // Moves the pose into the head bone, so the item follows head yaw, pitch and the
            // model's head position; the head bone already drops with a crouching body.
            model.f_102808_.m_104299_(poseStack);
        } else {
            // Without a head bone, Curios's sneaking offset lowers the head with the crouching body.
            ICurioRenderer.translateIfSneaking(poseStack, entity);
        }

        // Rotate 180 degrees around X and Y
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
        // The two 180-degree turns flip the item upright and face it forward in head-bone space.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));

        // Final Position Tweak to sit on the head
        poseStack.m_85837_(0, 0.25, 0);
        // Scale comes after the translation, so the 0.25 lift is in unscaled units.
        poseStack.m_85841_(0.63f, 0.63f, 0.63f);

        // The HEAD display context picks the model's head transform; the final 0 is the render
        // seed.
        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.HEAD,
                light,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                entity.m_9236_(),
                0
        );

        poseStack.m_85849_();
    }
}
