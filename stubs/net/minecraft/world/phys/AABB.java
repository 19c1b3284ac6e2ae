// Stand-in for net.minecraft.world.phys.AABB: only the members this mod calls.
package net.minecraft.world.phys;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class AABB {
    protected AABB() {
    }

    public AABB(double a0, double a1, double a2, double a3, double a4, double a5) {
    }

    public double f_82288_;

    public double f_82289_;

    public double f_82290_;

    public double f_82291_;

    public double f_82292_;

    public double f_82293_;

    public AABB m_82400_(double a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public AABB m_82377_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public AABB m_82406_(double a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public AABB m_82363_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public AABB m_82386_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_82381_(AABB a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
