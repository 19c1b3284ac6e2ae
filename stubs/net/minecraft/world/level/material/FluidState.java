// Stand-in for net.minecraft.world.level.material.FluidState: only the members this mod calls.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class FluidState {
    protected FluidState() {
    }

    public boolean m_76178_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
