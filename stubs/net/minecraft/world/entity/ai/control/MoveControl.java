// Stand-in for net.minecraft.world.entity.ai.control.MoveControl: only the members this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MoveControl {
    protected MoveControl() {
    }

    public MoveControl(Mob a0) {
    }

    public void m_6849_(double a0, double a1, double a2, double a3) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_8126_() {
        throw new UnsupportedOperationException("stand-in");
    }

    protected float m_24991_(float a0, float a1, float a2) {
        throw new UnsupportedOperationException("stand-in");
    }
}
