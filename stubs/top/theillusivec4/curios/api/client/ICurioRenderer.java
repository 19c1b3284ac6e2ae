// Stand-in for top.theillusivec4.curios.api.client.ICurioRenderer: only the members this mod calls.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface ICurioRenderer {
    <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack a0, SlotContext a1, PoseStack a2, RenderLayerParent<T, M> a3, MultiBufferSource a4, int a5, float a6, float a7, float a8, float a9, float a10, float a11);

    static void translateIfSneaking(PoseStack a0, LivingEntity a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
