// Stand-in for net.minecraft.world.entity.EntityDimensions: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class EntityDimensions {
    protected EntityDimensions() {
    }

    public static EntityDimensions m_20395_(float a0, float a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static EntityDimensions m_20398_(float a0, float a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
