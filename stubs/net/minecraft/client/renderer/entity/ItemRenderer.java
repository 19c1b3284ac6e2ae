// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ItemRenderer: records each model it draws.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer {
    /** A model drawn: how, into which buffer, at which light. */
    public record Draw(BakedModel model, ItemDisplayContext context, boolean leftHand, VertexConsumer buffer, int light) {
    }

    private final ModelManager modelManager;
    private final List<Draw> drawn = new ArrayList<>();
    private final Map<Item, IClientItemExtensions> extensions = new ConcurrentHashMap<>();

    public ItemRenderer(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public List<Draw> drawn() {
        return drawn;
    }

    /** render: the model goes into the buffer of the cutout layer the buffer source hands out. */
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        // Only recorded: unlike the game, no display transform touches the pose and no quads are
        // written, so pose and overlay are ignored.
        drawn.add(new Draw(model, context, leftHand, buffers.m_6299_(RenderType.m_110463_()), light));
    }

    /** renderStatic: through the item's custom renderer if it has one, else its inventory model. */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
            MultiBufferSource buffers, Level level, int seed) {
        Item item = stack.m_41720_();
        // Unlike the game, which calls this only for a built-in model, any item with a custom
        // renderer uses it, whatever its model.
        BlockEntityWithoutLevelRenderer custom = extensions.computeIfAbsent(item, IClientItemExtensions::of).getCustomRenderer();
        if (custom != null) {
            custom.m_108829_(stack, context, poseStack, buffers, light, overlay);
            return;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        BakedModel model = modelManager.m_119422_(new ModelResourceLocation(id.m_135827_(), id.m_135815_(), "inventory"));
        m_115143_(stack, context, false, poseStack, buffers, light, overlay, model);
    }
}
