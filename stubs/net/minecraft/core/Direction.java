// Stand-in for net.minecraft.core.Direction: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public int m_122429_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_122431_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Direction m_122424_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
