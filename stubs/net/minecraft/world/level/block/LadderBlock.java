// Stand-in for net.minecraft.world.level.block.LadderBlock: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DirectionProperty;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class LadderBlock extends Block {
    protected LadderBlock() {
    }

    public static final DirectionProperty f_54337_ = null;
}
