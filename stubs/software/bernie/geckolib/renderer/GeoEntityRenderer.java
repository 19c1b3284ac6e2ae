// Stand-in for GeckoLib's software.bernie.geckolib.renderer.GeoEntityRenderer: runs the entity's animation controllers each frame.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * The bones and textures the model names are not stood in, so a frame only poses the scale and
 * lets each controller pick its animation.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    /**
     * Layers added here are never drawn in this stub, while GeckoLib renders each after the model.
     */
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected float scaleWidth = 1.0F;
    protected float scaleHeight = 1.0F;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public List<GeoRenderLayer<T>> getRenderLayers() {
        return renderLayers;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    /** render: moving means a limb swing of at least 0.15, the game's walk speed of four times the blocks moved a tick. */
    @Override
    public void m_7392_(T animatable, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        poseStack.m_85836_();
        poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
        float limbSwingAmount = Math.min(4.0F * (float) Math.sqrt(animatable.m_20184_().m_165925_()), 1.0F);
        AnimationState<T> state = new AnimationState<>(limbSwingAmount >= 0.15F);
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache()
                .<T>getManagerForId(animatable.m_19879_()).getAnimationControllers().values()) {
            controller.process(state);
        }
        poseStack.m_85849_();
        super.m_7392_(animatable, yaw, partialTick, poseStack, buffers, light);
    }
}
