/*
 * Deferred registry for block entity types under the mod id. SURVEYING_TABLE builds
 * SurveyingTableBlockEntity instances and is tied to the block registered as
 * ModBlocks.SURVEYING_TABLE. The entry is added only after register is given the mod event bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import com.beltalio.cavedwellerdelight.block.entity.SurveyingTableBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cave_dweller_delight");

    public static final RegistryObject<BlockEntityType<SurveyingTableBlockEntity>> SURVEYING_TABLE = BLOCK_ENTITIES.register("surveying_table",
        () -> BlockEntityType.Builder.m_155273_(SurveyingTableBlockEntity::new, ModBlocks.SURVEYING_TABLE.get()).m_58966_(null)
    );

    private ModBlockEntities() {
    }

    public static void register(final IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
