// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: runs goals by priority, one per flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Running> goals = new ArrayList<>();
    private final Map<Goal.Flag, Running> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public GoalSelector() {
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Running(priority, goal));
    }

    /** The goals added, in order. */
    public List<Goal> goals() {
        return goals.stream().map(running -> running.goal).toList();
    }

    /**
     * tick: stops running goals that cannot continue, then starts, in the order they were added, each idle goal
     * that can start and whose flags are free or held by goals of a higher priority number (which it stops);
     * then ticks the running goals.
     */
    public void m_25373_() {
        // Minecraft also stops goals holding disabled flags and lets a goal refuse interruption;
        // this stub has neither.
        for (Running running : goals) {
            if (running.running && !running.goal.m_8045_()) {
                running.stop();
            }
        }
        lockedFlags.values().removeIf(running -> !running.running);
        for (Running candidate : goals) {
            if (candidate.running || !canReplaceAll(candidate) || !candidate.goal.m_8036_()) {
                continue;
            }
            for (Goal.Flag flag : candidate.goal.m_7684_()) {
                Running holder = lockedFlags.get(flag);
                if (holder != null) {
                    holder.stop();
                }
                lockedFlags.put(flag, candidate);
            }
            candidate.running = true;
            candidate.goal.m_8056_();
        }
        m_186081_(true);
    }

    /** tickRunningGoals: all running goals, or only those that need every tick. */
    public void m_186081_(boolean all) {
        for (Running running : goals) {
            if (running.running && (all || running.goal.m_183429_())) {
                running.goal.m_8037_();
            }
        }
    }

    private boolean canReplaceAll(Running candidate) {
        for (Goal.Flag flag : candidate.goal.m_7684_()) {
            Running holder = lockedFlags.get(flag);
            if (holder != null && holder.priority <= candidate.priority) {
                return false;
            }
        }
        return true;
    }

    private static final class Running {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Running(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private void stop() {
            if (running) {
                running = false;
                goal.m_8041_();
            }
        }
    }
}
