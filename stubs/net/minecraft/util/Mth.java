// Stand-in for net.minecraft.util.Mth: only the members this mod calls.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Mth {
    protected Mth() {
    }

    public static double m_14008_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static int m_14107_(double a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
