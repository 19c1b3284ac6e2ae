// Stand-in for Minecraft's net.minecraft.tags.BlockTags: the block tags this mod reads, with their vanilla entries.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final ResourceKey<Registry<Block>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("block"));
    /**
     * Only oak_door here; vanilla lists every wooden door.
     */
    public static final TagKey<Block> f_13095_ = TagKey.m_203882_(REGISTRY, new ResourceLocation("wooden_doors")).add("oak_door");
    public static final TagKey<Block> f_13102_ = TagKey.m_203882_(REGISTRY, new ResourceLocation("wooden_trapdoors"));

    private BlockTags() {
    }
}
