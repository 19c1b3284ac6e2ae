// Stand-in for net.minecraft.world.entity.npc.VillagerData: only the members this mod calls.
package net.minecraft.world.entity.npc;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class VillagerData {
    protected VillagerData() {
    }

    public VillagerProfession m_35571_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
