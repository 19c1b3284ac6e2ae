/*
 * Deferred entity registry holding the cave dweller: a MONSTER-category type created by
 * CaveDwellerEntity::new, sized 0.9 by 2.7, and built with the id "cave_dweller". The entry is
 * added through register on the mod event bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cave_dweller_delight");

    /**
     * The builder runs only at registration, so CAVE_DWELLER has no value before then; the spawn
     * egg in ModItems gets the registry object itself.
     */
    public static final RegistryObject<EntityType<CaveDwellerEntity>> CAVE_DWELLER = ENTITY_TYPES.register("cave_dweller", () -> EntityType.Builder.m_20704_(CaveDwellerEntity::new, MobCategory.MONSTER)
            .m_20699_(0.9F, 2.7F)
            .m_20712_("cave_dweller")
    );

    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
