// Stand-in for net.minecraft.world.entity.ai.control.LookControl: only the members this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class LookControl {
    protected LookControl() {
    }

    public void m_24960_(Entity a0, float a1, float a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_24950_(double a0, double a1, double a2, float a3, float a4) {
        throw new UnsupportedOperationException("stand-in");
    }
}
