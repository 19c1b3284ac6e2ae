// Stand-in for net.minecraft.world.phys.shapes.Shapes: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class Shapes {
    protected Shapes() {
    }

    public static VoxelShape m_83110_(VoxelShape a0, VoxelShape a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
