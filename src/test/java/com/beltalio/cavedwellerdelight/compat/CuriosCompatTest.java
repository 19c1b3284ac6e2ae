/*
 * Checks that the dweller head joins Curios only after the curios mod id is present and
 * CuriosCompat.init runs; only then does the stack gain the Curios item capability and a head
 * renderer get registered. The renderer draws the base and glow head models in the HEAD context.
 * When the wearer crouches, the worn head follows the model's head bone.
 */
package com.beltalio.cavedwellerdelight.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.client.render.CaveDwellerHeadCurioRenderer;
import com.beltalio.cavedwellerdelight.client.render.CaveDwellerHeadItemRenderer;
import com.beltalio.cavedwellerdelight.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

class CuriosCompatTest {

    @Test
    void headBecomesACurioOnlyOnceCuriosIsLoaded() {
        StandInLauncher.load(Dist.CLIENT);
        Item head = ModItems.CAVE_DWELLER_HEAD.get();
        // The client start ran CuriosCompat without Curios: nothing is registered.
        assertTrue(CuriosRendererRegistry.getRenderer(head).isEmpty());
        // Neither the renderer nor the capability exists yet; the capability is checked on a new
        // stack.
        assertFalse(new ItemStack(head).getCapability(CuriosCapability.ITEM).isPresent());

        ModList.get().add("curios");
        // Adding the id first lets init see Curios as loaded, so this time it registers.
        CuriosCompat.init();

        ItemStack stack = new ItemStack(head);
        // The curio it returns wraps the very stack it was requested from, checked by identity.
        assertSame(stack, stack.getCapability(CuriosCapability.ITEM).resolve().orElseThrow().getStack());
        // Any other capability, or the Curios one on a different item, is absent.
        assertFalse(stack.getCapability(new Capability<>("other")).isPresent());
        assertFalse(new ItemStack(Items.f_42616_).getCapability(CuriosCapability.ITEM).isPresent());

        ICurioRenderer renderer = CuriosRendererRegistry.getRenderer(head).orElseThrow();
        assertInstanceOf(CaveDwellerHeadCurioRenderer.class, renderer);
        ServerPlayer player = new ServerPlayer(new MinecraftServer(1L).m_129783_());
        HumanoidModel<Player> model = new HumanoidModel<>();
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        items.drawn().clear();
        PoseStack poseStack = new PoseStack();
        // Slot head, index 0, light 42. The model supplier always returns the same humanoid model,
        // so its head bone can be moved below.
        renderer.render(stack, new SlotContext("head", player, 0, false, true), poseStack, () -> model,
                new MultiBufferSource.BufferSource(), 42, 0, 0, 0, 0, 0, 0);

        assertTrue(poseStack.m_85851_());
        var models = Minecraft.m_91087_().m_91304_();
        // The renderer draws only the base model and then the glow model, in the same order as the
        // item renderer.
        assertEquals(List.of(models.m_119422_(CaveDwellerHeadItemRenderer.BASE_MODEL), models.m_119422_(CaveDwellerHeadItemRenderer.GLOW_MODEL)),
                items.drawn().stream().map(ItemRenderer.Draw::model).toList());
        assertEquals(ItemDisplayContext.HEAD, items.drawn().get(0).context());

        // A crouching body drops the head bone 4.2 pixels, and the worn head follows it by that much only.
        float standing = drawnAt(renderer, stack, player, model).y;
        player.m_20124_(Pose.CROUCHING);
        model.f_102808_.f_104201_ = 4.2F;
        // A 4.2-pixel bone offset becomes 4.2/16 = 0.2625 of a block in the drawn translation.
        assertEquals(4.2F / 16.0F, drawnAt(renderer, stack, player, model).y - standing, 1.0E-5F);
    }

    /** Where the renderer's own pose, the last one popped, puts the worn head. */
    private static Vector3f drawnAt(ICurioRenderer renderer, ItemStack stack, Player player, HumanoidModel<Player> model) {
        List<Vector3f> popped = new ArrayList<>();
        // Captures the translation before each pop, so the pose in force for the draw can be read
        // after rendering.
        PoseStack poseStack = new PoseStack() {
            @Override
            public void m_85849_() {
                popped.add(m_85850_().m_252922_().getTranslation(new Vector3f()));
                super.m_85849_();
            }
        };
        renderer.render(stack, new SlotContext("head", player, 0, false, true), poseStack, () -> model,
                new MultiBufferSource.BufferSource(), 42, 0, 0, 0, 0, 0, 0);
        return popped.get(popped.size() - 1);
    }
}
