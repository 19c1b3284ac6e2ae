// Stand-in for net.minecraftforge.common.Tags: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Tags {
    protected Tags() {
    }

    public static class Blocks {
        protected Blocks() {
        }

        public static final TagKey<Block> ORES = null;
    }
}
