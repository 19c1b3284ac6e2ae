// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ItemRenderer {
    protected ItemRenderer() {
    }

    public void m_115143_(ItemStack a0, ItemDisplayContext a1, boolean a2, PoseStack a3, MultiBufferSource a4, int a5, int a6, BakedModel a7) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_269128_(ItemStack a0, ItemDisplayContext a1, int a2, int a3, PoseStack a4, MultiBufferSource a5, Level a6, int a7) {
        throw new UnsupportedOperationException("stand-in");
    }
}
