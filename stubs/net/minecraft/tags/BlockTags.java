// Stand-in for net.minecraft.tags.BlockTags: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockTags {
    protected BlockTags() {
    }

    public static final TagKey<Block> f_13095_ = null;

    public static final TagKey<Block> f_13102_ = null;
}
