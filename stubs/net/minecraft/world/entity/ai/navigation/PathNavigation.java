// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: finds a mob's path by a
// bounded breadth-first search over walkable cells and steers the mob's move control along it.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
    private static final int MAX_DROP = 3;

    protected final Mob mob;
    protected final Level level;
    private Path path;
    private double speedModifier;
    private float maxVisitedNodesMultiplier = 1.0F;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** canUpdatePath: whether the mob is in a state to plan a path. */
    protected abstract boolean canUpdatePath();

    /** stop */
    public void m_26573_() {
        path = null;
    }

    /** moveTo(entity, speed): plans a path to the entity and follows it. */
    public boolean m_5624_(Entity entity, double speed) {
        return m_26536_(m_6570_(entity, 1), speed);
    }

    /** moveTo(path, speed): follows the path; false for none or one already done. */
    public boolean m_26536_(Path newPath, double speed) {
        path = newPath;
        if (m_26571_()) {
            return false;
        }
        speedModifier = speed;
        return true;
    }

    /** isDone */
    public boolean m_26571_() {
        return path == null || path.m_77392_();
    }

    /** getPath */
    public Path m_26570_() {
        return path;
    }

    public void m_26517_(double speed) {
        speedModifier = speed;
    }

    public void m_26529_(float multiplier) {
        maxVisitedNodesMultiplier = multiplier;
    }

    public Path m_6570_(Entity entity, int accuracy) {
        return m_7864_(entity.m_20183_(), accuracy);
    }

    /**
     * createPath: a breadth-first search from the mob's cell over walkable cells (room for the mob's
     * height, a solid block below), stepping sideways, up one block or down at most three. It keeps within
     * the follow range of the start and visits at most 16 cells per block of it (times the multiplier).
     * The path reaches the goal when a cell within `accuracy` steps of it is found; otherwise it ends at
     * the cell found closest to the goal. Null when the mob can't plan now (not on the ground).
     */
    public Path m_7864_(BlockPos goal, int accuracy) {
        // Minecraft searches with A* and weighs cells by the mob's pathfinding malus; this search
        // ignores the malus and treats every walkable cell alike.
        if (!canUpdatePath()) {
            return null;
        }
        double range = mob.m_21133_(Attributes.f_22277_);
        int budget = (int) (range * 16.0D * maxVisitedNodesMultiplier);
        AABB box = mob.m_20191_();
        int height = Math.max(1, (int) Math.ceil(box.f_82292_ - box.f_82289_ - 1.0E-6D));
        BlockPos start = mob.m_20183_();
        Map<BlockPos, BlockPos> cameFrom = new HashMap<>();
        ArrayDeque<BlockPos> open = new ArrayDeque<>();
        cameFrom.put(start, start);
        open.add(start);
        BlockPos closest = start;
        int visited = 0;
        while (!open.isEmpty() && visited++ < budget) {
            BlockPos cell = open.poll();
            if (distance(cell, goal) < distance(closest, goal)) {
                closest = cell;
            }
            if (steps(cell, goal) <= accuracy) {
                return new Path(trace(cameFrom, cell), true);
            }
            for (BlockPos next : neighbours(cell, height)) {
                if (!cameFrom.containsKey(next) && distance(next, start) < range * range) {
                    cameFrom.put(next, cell);
                    open.add(next);
                }
            }
        }
        return new Path(trace(cameFrom, closest), false);
    }

    private List<BlockPos> neighbours(BlockPos cell, int height) {
        List<BlockPos> found = new ArrayList<>();
        for (Direction side : SIDES) {
            BlockPos next = cell.m_121945_(side);
            if (walkable(next, height)) {
                found.add(next);
            } else if (passable(next, height)) {
                for (int drop = 1; drop <= MAX_DROP; drop++) {
                    BlockPos below = next.m_6630_(-drop);
                    if (walkable(below, height)) {
                        found.add(below);
                        break;
                    }
                    if (!passable(below, height)) {
                        break;
                    }
                }
            } else if (walkable(next.m_7494_(), height) && passable(cell.m_6630_(height), 1)) {
                found.add(next.m_7494_());
            }
        }
        return found;
    }

    private boolean walkable(BlockPos cell, int height) {
        BlockPos floor = cell.m_7495_();
        return passable(cell, height) && !level.m_8055_(floor).m_60812_(level, floor).m_83281_();
    }

    private boolean passable(BlockPos cell, int height) {
        for (int up = 0; up < height; up++) {
            BlockPos pos = cell.m_6630_(up);
            if (!level.m_46805_(pos) || !level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
                return false;
            }
        }
        return true;
    }

    private static List<BlockPos> trace(Map<BlockPos, BlockPos> cameFrom, BlockPos end) {
        List<BlockPos> nodes = new ArrayList<>();
        for (BlockPos cell = end; ; cell = cameFrom.get(cell)) {
            nodes.add(0, cell);
            if (cameFrom.get(cell).equals(cell)) {
                return nodes;
            }
        }
    }

    private static double distance(BlockPos a, BlockPos b) {
        double dx = a.m_123341_() - b.m_123341_();
        double dy = a.m_123342_() - b.m_123342_();
        double dz = a.m_123343_() - b.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    private static int steps(BlockPos a, BlockPos b) {
        return Math.abs(a.m_123341_() - b.m_123341_()) + Math.abs(a.m_123342_() - b.m_123342_())
                + Math.abs(a.m_123343_() - b.m_123343_());
    }

    /**
     * tick: passes the nodes the mob has come to (within half its width, or 0.75 less that for a thin
     * mob, and a block of height), then sets the move control's wanted position to the next one.
     */
    public void m_7638_() {
        // Minecraft also detects a stuck mob and drops or replans its path; this stub never does.
        if (m_26571_()) {
            return;
        }
        AABB box = mob.m_20191_();
        double width = box.f_82291_ - box.f_82288_;
        double reach = width > 0.75D ? width / 2.0D : 0.75D - width / 2.0D;
        while (!path.m_77392_()) {
            Vec3 node = path.m_77380_(mob);
            if (Math.abs(mob.m_20185_() - node.f_82479_) >= reach || Math.abs(mob.m_20189_() - node.f_82481_) >= reach
                    || Math.abs(mob.m_20186_() - node.f_82480_) >= 1.0D) {
                mob.m_21566_().m_6849_(node.f_82479_, node.f_82480_, node.f_82481_, speedModifier);
                return;
            }
            path.m_77374_();
        }
    }
}
