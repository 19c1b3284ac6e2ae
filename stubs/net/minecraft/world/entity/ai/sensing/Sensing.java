// Stand-in for net.minecraft.world.entity.ai.sensing.Sensing: only the members this mod calls.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Sensing {
    protected Sensing() {
    }

    public boolean m_148306_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
