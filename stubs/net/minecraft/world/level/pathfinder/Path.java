// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.Path: the cells from a mob to (or toward) a goal.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<BlockPos> nodes;
    private final boolean reached;
    private int nextNodeIndex;

    /** The nodes run from the start cell to the last cell found; reached when that is the goal. */
    public Path(List<BlockPos> nodes, boolean reached) {
        this.nodes = List.copyOf(nodes);
        this.reached = reached;
    }

    /** isDone: every node passed. */
    public boolean m_77392_() {
        return nextNodeIndex >= nodes.size();
    }

    /** canReach: the path ends at the goal. */
    public boolean m_77403_() {
        return reached;
    }

    /** getNextEntityPos: where the entity stands on the next node (its middle, for a mob under 1 block wide). */
    public Vec3 m_77380_(Entity entity) {
        BlockPos node = nodes.get(nextNodeIndex);
        AABB box = entity.m_20191_();
        double offset = (int) (box.f_82291_ - box.f_82288_ + 1.0D) * 0.5D;
        return new Vec3(node.m_123341_() + offset, node.m_123342_(), node.m_123343_() + offset);
    }

    /** advance to the next node. */
    public void m_77374_() {
        nextNodeIndex++;
    }
}
