// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks this mod and its runs use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().air()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_152550_ = register("deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 6.0F)));
    public static final Block f_49996_ = register("iron_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F)));
    public static final Block f_49997_ = register("coal_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F)));
    public static final Block f_50621_ = register("cartography_table", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.5F, 2.5F)));
    public static final Block f_50145_ = register("cake", new CakeBlock(BlockBehaviour.Properties.m_284310_().m_60913_(0.5F, 0.5F)));
    /**
     * This ladder has no collision, so its collision shape is empty; the game's ladder keeps a
     * thin collision box against its wall.
     */
    public static final Block f_50155_ = register("ladder", new LadderBlock(BlockBehaviour.Properties.m_284310_().m_60913_(0.4F, 0.4F).m_60910_()));
    public static final Block f_50154_ = register("oak_door", new DoorBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F)));
    public static final Block f_50192_ = register("oak_fence_gate", new FenceGateBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F)));

    private Blocks() {
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
