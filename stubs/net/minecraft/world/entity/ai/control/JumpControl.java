// Stand-in for net.minecraft.world.entity.ai.control.JumpControl: only the members this mod calls.
package net.minecraft.world.entity.ai.control;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class JumpControl {
    protected JumpControl() {
    }

    public void m_24901_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
