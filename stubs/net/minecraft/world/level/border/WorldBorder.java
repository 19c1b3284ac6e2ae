// Stand-in for net.minecraft.world.level.border.WorldBorder: only the members this mod calls.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class WorldBorder {
    protected WorldBorder() {
    }

    public boolean m_61937_(BlockPos a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
