// Stand-in for Minecraft's net.minecraft.core.Vec3i: an integer x, y, z.
package net.minecraft.core;

public class Vec3i {
    // Not final: BlockPos.m_121940_ moves one cursor over a box, as the game's mutable position does.
    int x;
    int y;
    int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    /** distToCenterSqr: squared distance from the middle of this cell to the point. */
    public double m_203198_(double px, double py, double pz) {
        double dx = x + 0.5D - px;
        double dy = y + 0.5D - py;
        double dz = z + 0.5D - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_203193_(Position position) {
        return m_203198_(position.m_7096_(), position.m_7098_(), position.m_7094_());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
