/*
 * Starts the client side once and checks what client setup wired up: the screen made for the table
 * menu, the renderers for the dweller and for paintings, the two baked head models, and the render
 * types of the pie and table blocks.
 */
package com.beltalio.cavedwellerdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.beltalio.cavedwellerdelight.client.render.CaveDwellerHeadItemRenderer;
import com.beltalio.cavedwellerdelight.client.render.CaveDwellerRenderer;
import com.beltalio.cavedwellerdelight.client.render.GlowingPaintingRenderer;
import com.beltalio.cavedwellerdelight.client.screen.SurveyingTableScreen;
import com.beltalio.cavedwellerdelight.menu.SurveyingTableMenu;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModMenuTypes;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

class ClientModEventsTest {

    @Test
    void clientStartRegistersScreenRenderersModelsAndPieLayer() {
        StandInLauncher.load(Dist.CLIENT);
        // A server level and player are needed because the menu is built from a player inventory
        // and the entities are created in a level.
        ServerLevel level = new MinecraftServer(1L).m_129783_();
        ServerPlayer player = new ServerPlayer(level);

        // Built through the registered menu type with container id 1, so the screen factory
        // receives a menu of the real type.
        SurveyingTableMenu menu = ModMenuTypes.SURVEYING_TABLE.get().m_39985_(1, player.m_150109_());
        assertInstanceOf(SurveyingTableScreen.class, MenuScreens.m_96199_(ModMenuTypes.SURVEYING_TABLE.get())
                .m_96214_(menu, player.m_150109_(), Component.m_237115_("block.cave_dweller_delight.surveying_table")));

        EntityRenderDispatcher renderers = Minecraft.m_91087_().m_91290_();
        CaveDwellerRenderer dweller = assertInstanceOf(CaveDwellerRenderer.class,
                renderers.m_114382_(ModEntities.CAVE_DWELLER.get().m_20615_(level)));
        // The dweller renderer must carry exactly one layer, the glowing one; with the size check
        // below, any extra layer fails the test.
        assertInstanceOf(AutoGlowingGeoLayer.class, dweller.getRenderLayers().get(0));
        assertEquals(1, dweller.getRenderLayers().size());
        // Paintings go through the mod's own renderer, which the renderer tests show adding the
        // glow for the_feast.
        assertInstanceOf(GlowingPaintingRenderer.class, renderers.m_114382_(EntityType.f_20506_.m_20615_(level)));

        ModelManager models = Minecraft.m_91087_().m_91304_();
        // Each of the head renderer's two model locations must resolve to a baked model that
        // carries that same location, in base-then-glow order.
        assertEquals(List.of(CaveDwellerHeadItemRenderer.BASE_MODEL, CaveDwellerHeadItemRenderer.GLOW_MODEL),
                List.of(((ModelManager.Baked) models.m_119422_(CaveDwellerHeadItemRenderer.BASE_MODEL)).location(),
                        ((ModelManager.Baked) models.m_119422_(CaveDwellerHeadItemRenderer.GLOW_MODEL)).location()));

        // The pie and the table get different render types, checked by identity against the shared
        // RenderType instances.
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.m_109282_(ModBlocks.CAVE_DWELLER_PIE.get().m_49966_()));
        assertSame(RenderType.m_110451_(), ItemBlockRenderTypes.m_109282_(ModBlocks.SURVEYING_TABLE.get().m_49966_()));
    }
}
