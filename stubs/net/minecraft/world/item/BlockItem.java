// Stand-in for net.minecraft.world.item.BlockItem: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockItem extends Item {
    protected BlockItem() {
    }

    public BlockItem(Block a0, Item.Properties a1) {
    }

    public Block m_40614_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
