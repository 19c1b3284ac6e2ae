// Stand-in for net.minecraft.world.phys.Vec3: only the members this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Vec3 implements Position {
    protected Vec3() {
    }

    public static final Vec3 f_82478_ = null;

    public Vec3(double a0, double a1, double a2) {
    }

    public double f_82479_;

    public double f_82480_;

    public double f_82481_;

    public static Vec3 m_82512_(Vec3i a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_82541_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_82556_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_165925_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_82557_(Vec3 a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_82526_(Vec3 a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_82490_(double a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_82549_(Vec3 a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_82546_(Vec3 a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
