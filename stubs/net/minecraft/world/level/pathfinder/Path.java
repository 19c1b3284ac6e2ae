// Stand-in for net.minecraft.world.level.pathfinder.Path: only the members this mod calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Path {
    protected Path() {
    }

    public boolean m_77392_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_77403_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_77380_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
