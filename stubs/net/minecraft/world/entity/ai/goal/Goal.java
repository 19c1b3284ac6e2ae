// Stand-in for net.minecraft.world.entity.ai.goal.Goal: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Goal {
    public Goal() {
    }

    public abstract boolean m_8036_();

    public boolean m_8045_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_183429_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_8056_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_8037_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_8041_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_7021_(EnumSet<Goal.Flag> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET;
    }
}
