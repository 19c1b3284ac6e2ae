/*
 * Sets up the mod as it loads. The constructor attaches every deferred register and the setup
 * listeners to the mod event bus, and three event handler objects to the game-wide Forge bus. The
 * attribute and common-setup listeners then run when the loader fires their events.
 */
package com.beltalio.cavedwellerdelight;

import com.beltalio.cavedwellerdelight.config.CompatibilityConfig;
import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.event.CaveDwellerEncounterSpawner;
import com.beltalio.cavedwellerdelight.event.DwellerStructureEncounterHandler;
import com.beltalio.cavedwellerdelight.event.ForgeEvents;
import com.beltalio.cavedwellerdelight.registry.ModBlockEntities;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModItems;
import com.beltalio.cavedwellerdelight.registry.ModMenuTypes;
import com.beltalio.cavedwellerdelight.registry.ModPaintings;
import com.beltalio.cavedwellerdelight.registry.ModSounds;
import com.beltalio.cavedwellerdelight.registry.ModVillagers;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cave_dweller_delight")
public class CaveDwellerDelight {

    public CaveDwellerDelight() {
        // Deferred registers must be attached while the mod is being constructed. If they were
        // attached later, their entries would miss the registry events and never be created.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModSounds.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModPaintings.register(modEventBus);

        modEventBus.addListener(ModItems::addCreative);
        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::commonSetup);

        // These instances go on the game-wide bus, not the mod bus, so they receive in-game events
        // rather than loading events.
        MinecraftForge.EVENT_BUS.register(new ForgeEvents());
        MinecraftForge.EVENT_BUS.register(new CaveDwellerEncounterSpawner());
        MinecraftForge.EVENT_BUS.register(new DwellerStructureEncounterHandler());
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Every custom living entity type needs its attribute set put here. The values come from
        // createAttributes, and the loading test reads them back as 90, 0.25, 10, 48 and a 0.4
        // step height addition.
        event.put(ModEntities.CAVE_DWELLER.get(), CaveDwellerEntity.createAttributes().m_22265_());
    }

    /**
     * The config looks items up by id, so it loads once the registries are filled.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        CompatibilityConfig.load();
    }
}
