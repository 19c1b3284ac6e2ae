// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: the fluid in a block; none of the
// stand-in's blocks holds one.
package net.minecraft.world.level.material;

public final class FluidState {
    /** The state of no fluid. */
    public static final FluidState EMPTY = new FluidState();

    private FluidState() {
    }

    public boolean m_76178_() {
        return this == EMPTY;
    }
}
