/*
 * Declares a point-of-interest type for the surveying table block and a "cave_diver" villager
 * profession bound to it, registering both through Forge deferred registers. Both suppliers run
 * lazily at registration, so ModBlocks.SURVEYING_TABLE must be registered by then.
 * register(IEventBus) attaches both registers to the bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModVillagers {
    private ModVillagers() {}

    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "cave_dweller_delight");

    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "cave_dweller_delight");

    /**
     * Copies the block-state collection obtained from the surveying table into an immutable set,
     * so those states identify this POI.
     */
    public static final RegistryObject<PoiType> CAVE_DIVER_POI =
            POI_TYPES.register("cave_diver",
                    () -> new PoiType(
                            ImmutableSet.copyOf(ModBlocks.SURVEYING_TABLE.get().m_49965_().m_61056_()),
                            1, 1));

    public static final RegistryObject<VillagerProfession> CAVE_DIVER =
            PROFESSIONS.register("cave_diver",
                    () -> new VillagerProfession(
                            "cave_diver",
                            poiType -> poiType.get() == CAVE_DIVER_POI.get(),
                            poiType -> poiType.get() == CAVE_DIVER_POI.get(),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.f_12565_));

    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        PROFESSIONS.register(eventBus);
    }
}
