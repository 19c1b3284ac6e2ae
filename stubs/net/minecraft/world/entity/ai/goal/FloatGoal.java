// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class FloatGoal extends Goal {
    protected FloatGoal() {
    }

    public boolean m_8036_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public FloatGoal(Mob a0) {
    }
}
