// Stand-in for net.minecraft.world.phys.shapes.VoxelShape: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class VoxelShape {
    protected VoxelShape() {
    }

    public List<AABB> m_83299_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_83281_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public AABB m_83215_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
