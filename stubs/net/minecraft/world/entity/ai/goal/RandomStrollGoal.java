// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class RandomStrollGoal extends Goal {
    protected RandomStrollGoal() {
    }

    public boolean m_8036_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public RandomStrollGoal(PathfinderMob a0, double a1, int a2) {
    }
}
