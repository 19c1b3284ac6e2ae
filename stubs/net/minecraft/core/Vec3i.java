// Stand-in for net.minecraft.core.Vec3i: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Vec3i {
    protected Vec3i() {
    }

    public int m_123341_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_123342_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_123343_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_203198_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_203193_(Position a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
