// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: only the members this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.pathfinder.Path;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class PathNavigation {
    protected PathNavigation() {
    }

    public void m_26573_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_5624_(Entity a0, double a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_26536_(Path a0, double a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_26571_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Path m_26570_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_26517_(double a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Path m_6570_(Entity a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Path m_7864_(BlockPos a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_26529_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
