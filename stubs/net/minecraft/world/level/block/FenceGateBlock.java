// Stand-in for net.minecraft.world.level.block.FenceGateBlock: only the members this mod calls.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class FenceGateBlock extends Block {
    protected FenceGateBlock() {
    }
}
