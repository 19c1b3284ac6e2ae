// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal: a behaviour a GoalSelector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    public abstract boolean m_8036_();

    /** canContinueToUse: by default, while it could start. */
    public boolean m_8045_() {
        return m_8036_();
    }

    /** requiresUpdateEveryTick: false ticks the goal only on the selector's full passes (every other tick). */
    public boolean m_183429_() {
        return false;
    }

    public void m_8056_() {
    }

    public void m_8037_() {
    }

    public void m_8041_() {
    }

    public void m_7021_(EnumSet<Goal.Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** getFlags */
    public EnumSet<Goal.Flag> m_7684_() {
        return flags;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET;
    }
}
