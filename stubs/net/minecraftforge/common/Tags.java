// Stand-in for Forge's net.minecraftforge.common.Tags: the Forge block tags this mod reads.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    private Tags() {
    }

    public static class Blocks {
        /**
         * The members are fixed here, whereas in the game data packs fill this tag.
         */
        public static final TagKey<Block> ORES = TagKey.m_203882_(BlockTags.REGISTRY, new ResourceLocation("forge", "ores"))
                .add("iron_ore", "coal_ore", "gold_ore", "copper_ore", "diamond_ore", "emerald_ore", "lapis_ore",
                        "redstone_ore", "deepslate_iron_ore", "deepslate_coal_ore", "nether_quartz_ore", "ancient_debris");

        private Blocks() {
        }
    }
}
