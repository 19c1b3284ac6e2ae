// Stand-in for net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockEntityWithoutLevelRenderer {
    protected BlockEntityWithoutLevelRenderer() {
    }

    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher a0, EntityModelSet a1) {
    }

    public void m_108829_(ItemStack a0, ItemDisplayContext a1, PoseStack a2, MultiBufferSource a3, int a4, int a5) {
        throw new UnsupportedOperationException("stand-in");
    }
}
