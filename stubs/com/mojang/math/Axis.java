// Stand-in for com.mojang.math.Axis: only the members this mod calls.
package com.mojang.math;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;
import org.joml.Quaternionf;

public interface Axis {
    public static final Axis f_252529_ = null;

    public static final Axis f_252436_ = null;

    default Quaternionf m_252977_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
