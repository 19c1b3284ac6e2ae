// Stand-in for net.minecraft.world.entity.ai.village.poi.PoiType: only the members this mod calls.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class PoiType {
    protected PoiType() {
    }

    public PoiType(Set<BlockState> a0, int a1, int a2) {
    }
}
