/*
 * Registers the mod's client-only hooks on the mod event bus: a render type for the pie block, the
 * screen for the surveying table menu, two extra models for the cave dweller head item, two entity
 * renderers, and a glow layer on the villager and zombie villager renderers. Curios support is
 * loaded by reflection during client setup, so the game still runs when that compat class is
 * absent.
 */
package com.beltalio.cavedwellerdelight;

import com.beltalio.cavedwellerdelight.client.render.CaveDiverGlowLayer;
import com.beltalio.cavedwellerdelight.client.render.CaveDwellerHeadItemRenderer;
import com.beltalio.cavedwellerdelight.client.render.CaveDwellerRenderer;
import com.beltalio.cavedwellerdelight.client.render.GlowingPaintingRenderer;
import com.beltalio.cavedwellerdelight.client.screen.SurveyingTableScreen;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.renderer.entity.ZombieVillagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "cave_dweller_delight", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * Each texture goes to the CaveDiverGlowLayer of its own renderer: this one to the villager
     * and the next one to the zombie villager.
     */
    private static final ResourceLocation CAVE_DIVER_GLOW =
            new ResourceLocation("cave_dweller_delight", "textures/entity/villager/profession/cave_diver_glow.png");
    private static final ResourceLocation ZOMBIE_CAVE_DIVER_GLOW =
            new ResourceLocation("cave_dweller_delight", "textures/entity/zombie_villager/profession/cave_diver_glow.png");

    @SubscribeEvent
    public static void registerClient(RegisterClientReloadListenersEvent event) {
        // This handler registers no reload listener. It only uses the event as a client-side hook
        // to assign the pie block its render type.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.CAVE_DWELLER_PIE.get(), RenderType.m_110463_());
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The screen registration is queued with enqueueWork, so it runs on the main thread and
        // not on the setup worker that delivers this event.
        event.enqueueWork(() -> MenuScreens.m_96206_(
                ModMenuTypes.SURVEYING_TABLE.get(),
                (menu, inventory, title) -> new SurveyingTableScreen(menu, inventory, title)
        ));

        // Register Curios compat
        try {
            // A missing compat class throws ClassNotFoundException and is silently skipped. Any
            // other failure, such as a missing or throwing init, is printed and setup carries on.
            // invoke(null) needs init to be a static no-argument method.
            Class<?> compat = Class.forName("com.beltalio.cavedwellerdelight.compat.CuriosCompat");
            compat.getMethod("init").invoke(null);
        } catch (ClassNotFoundException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public static void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
        // These models are registered here so that CaveDwellerHeadItemRenderer can look them up by
        // these locations later.
        event.register(CaveDwellerHeadItemRenderer.BASE_MODEL);
        event.register(CaveDwellerHeadItemRenderer.GLOW_MODEL);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CAVE_DWELLER.get(), CaveDwellerRenderer::new);
        // The GlowingPaintingRenderer replaces the renderer used for this vanilla entity type.
        event.registerEntityRenderer(EntityType.f_20506_, GlowingPaintingRenderer::new);
    }

    @SubscribeEvent
    public static void addRenderLayers(EntityRenderersEvent.AddLayers event) {
        // getEntityRenderer returns null when no renderer is present for the type. The null checks
        // then skip that layer instead of failing.
        VillagerRenderer villagerRenderer = event.getEntityRenderer(EntityType.f_20492_);
        if (villagerRenderer != null) {
            villagerRenderer.m_115326_(new CaveDiverGlowLayer<>(villagerRenderer, CAVE_DIVER_GLOW));
        }
        ZombieVillagerRenderer zombieRenderer = event.getEntityRenderer(EntityType.f_20530_);
        if (zombieRenderer != null) {
            zombieRenderer.m_115326_(new CaveDiverGlowLayer<>(zombieRenderer, ZOMBIE_CAVE_DIVER_GLOW));
        }
    }
}
