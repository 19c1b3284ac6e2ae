// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class GoalSelector {
    protected GoalSelector() {
    }

    public void m_25352_(int a0, Goal a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
