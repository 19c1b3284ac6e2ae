// Stand-in for net.minecraft.world.level.block.CakeBlock: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class CakeBlock extends Block {
    protected CakeBlock() {
    }

    public CakeBlock(BlockBehaviour.Properties a0) {
    }

    public static final IntegerProperty f_51180_ = null;
}
