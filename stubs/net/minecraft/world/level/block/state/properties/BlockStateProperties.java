// Stand-in for net.minecraft.world.level.block.state.properties.BlockStateProperties: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockStateProperties {
    protected BlockStateProperties() {
    }

    public static final BooleanProperty f_61446_ = null;
}
