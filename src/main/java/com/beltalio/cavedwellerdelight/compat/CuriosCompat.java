package com.beltalio.cavedwellerdelight.compat;

import com.beltalio.cavedwellerdelight.client.render.CaveDwellerHeadCurioRenderer;
import com.beltalio.cavedwellerdelight.registry.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Reached only by reflection from client setup, so it loads only when the class is present.
 */
public class CuriosCompat {

    /**
     * Reflection-invoked entry point for registering all Curios content.
     */
    public static void init() {

        // Ensure Curios is actually installed
        if (!ModList.get().isLoaded("curios")) {
            // Returns early when Curios is not loaded, so neither the handler nor the renderer is
            // registered.
            return;
        }

        // Register capability attach handler
        MinecraftForge.EVENT_BUS.register(new CuriosCapabilityHandler());

        // Register the head renderer
        CuriosRendererRegistry.register(
                ModItems.CAVE_DWELLER_HEAD.get(),
                CaveDwellerHeadCurioRenderer::new
        );
    }
}
