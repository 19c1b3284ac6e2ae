/*
 * Deferred block registry holding a surveying table whose properties are copied from
 * Blocks.f_50621_, two marker blocks, and a pie block whose properties are copied from
 * Blocks.f_50145_. The blocks exist only after register has been given the mod event bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import com.beltalio.cavedwellerdelight.block.CaveDwellerPieBlock;
import com.beltalio.cavedwellerdelight.block.SurveyingTableBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cave_dweller_delight");

    public static final RegistryObject<Block> SURVEYING_TABLE = BLOCKS.register("surveying_table",
        () -> new SurveyingTableBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50621_))
    );

    public static final RegistryObject<Block> DWELLER_SPAWN_MARKER = BLOCKS.register("dweller_spawn_marker",
        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60913_(-1.0F, 3_600_000.0F).m_222994_())
    );

    public static final RegistryObject<Block> DWELLER_TRIGGER_MARKER = BLOCKS.register("dweller_trigger_marker",
        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60913_(-1.0F, 3_600_000.0F).m_222994_())
    );

    public static final RegistryObject<Block> CAVE_DWELLER_PIE = BLOCKS.register("cave_dweller_pie",
        () -> new CaveDwellerPieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_))
    );

    public static void register(final IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
